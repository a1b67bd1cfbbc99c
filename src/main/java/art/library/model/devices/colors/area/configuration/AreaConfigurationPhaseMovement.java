package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Movement served by a phase, by its number in the junction.
 */
@JsonRootName("Area configuration phase movement")
public class AreaConfigurationPhaseMovement {

    @JsonProperty("Movement")
    public int movement = 0;

    /**
     * Jackson builds it through this constructor; movement is 0 until set.
     */
    public AreaConfigurationPhaseMovement() {
    }
}
