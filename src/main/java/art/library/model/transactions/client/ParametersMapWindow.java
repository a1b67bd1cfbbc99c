package art.library.model.transactions.client;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON keys are the annotated display names, so renaming a field leaves the stored format
 * unchanged, but changing a key breaks reading saved data.
 */
public class ParametersMapWindow {

    // map window 's identifier
    @JsonProperty("Window identifier")
    public String identifier = null;
    //position x
    @JsonProperty("Window x")
    public int x = 0;
    //position y
    @JsonProperty("Window y")
    public int y = 0;
    //width of window
    @JsonProperty("Window w")
    public int w = 0;
    // height of window
    @JsonProperty("Window h")
    public int h = 0;
    // zoom of map
    @JsonProperty("Map zoom")
    public float zoom = 0;
    // latitude of map's center
    @JsonProperty("Map center latitude")
    public double latitude = 0;
    // longitude of map's center 
    @JsonProperty("Map center longitude")
    public double longitude = 0;

    /**
     * Default constructor
     */
    public ParametersMapWindow() {
    }
}
