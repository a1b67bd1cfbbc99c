package art.library.model.transactions.client;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;

/**
 * The property order list leaves out the VideoViewer and Workspace keys, so those two are written
 * after the listed ones.
 */
public class ParametersWindow {

    // map window 's identifier
    @JsonPropertyOrder({"Window identifier", "Class name", "Window x", "Window y", "Window w", "Window h", "Map zoom",
        "Map center latitude", "Map center longitude", "Map layers", "Device layers", "Device id", "Devices list",
        "Distribution north", "Distribution south", "Distribution west", "Distribution east", "Distribution center",
        "Map distribution center", "Distribution", "Distribution Schema", "Alarms Filter"})
    @JsonProperty("Window identifier")
    public String identifier = null;
    // class name
    @JsonProperty("Class name")
    public String className = null;
    // position x
    @JsonProperty("Window x")
    public int x = 0;
    // position y
    @JsonProperty("Window y")
    public int y = 0;
    // width of window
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
    // map layers selected 
    @JsonProperty("Map layers")
    public String[] mapLayers = null;
    // device type selected
    @JsonProperty("Device layers")
    public String[] deviceLayers = null;
    // device 's identifier
    @JsonProperty("Device id")
    public String deviceId = null;
    // devices list for schema's distribution
    @JsonProperty("Devices list")
    public HashMap<String, List<String>> mNodeSelectedListDevices = null;
    // list of north nodes
    @JsonProperty("Distribution north")
    public List<String> lNorth = null;
    // list of south nodes
    @JsonProperty("Distribution south")
    public List<String> lSouth = null;
    // list of west nodes
    @JsonProperty("Distribution west")
    public List<String> lWest = null;
    // list of east nodes
    @JsonProperty("Distribution east")
    public List<String> lEast = null;
    // center of distribution 
    @JsonProperty("Distribution center")
    public byte distribution = -1;
    // nodes selected in schema's center
    @JsonProperty("Map distribution center")
    public HashMap<Integer, Integer> mCenter = null;
    //// parameters of arranged maps
    @JsonProperty("Distribution")
    public List<ParametersMapWindowDistribution> lMaps = null;
    //// parameters of arranged schema
    @JsonProperty("Distribution Schema")
    public List<ParametersMapWindowDistributionSchema> lSchemas = null;
    // list with alarms filter
    @JsonProperty("Alarms Filter")
    public List<AlarmsFilterConfigurationTransaction> lAlarmFilters = null;
    // parameters of arrange of videoviewer
    @JsonProperty("VideoViewer distribution")
    public ParametersVideoViewerDistribution parametersVideoViewer = null;
    // list with parameters of arrange of workspace components
    @JsonProperty("Workspace component distribution")
    public List<WorkspaceState> lWorkspaceState = null;

    /**
     * Default constructor
     */
    public ParametersWindow() {
    }
}
