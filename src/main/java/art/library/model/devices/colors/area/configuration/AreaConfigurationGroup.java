package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Signal group of a phase: its share of the split and the transition and extension times that
 * the phase sums.
 */
@JsonRootName("Area configuration group")
public class AreaConfigurationGroup {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Used for lost time calculation")
    public boolean usedForLostTimeCalculation = false;
    @JsonProperty("Entry green extension")
    public int entryGreenExtension = 0;
    @JsonProperty("Exit green extension")
    public int exitGreenExtension = 0;
    @JsonProperty("Entry transition time")
    public int entryTransitionTime = 0;
    @JsonProperty("Percentage assigned")
    public int percentageAssigned = 0;

    /**
     * Jackson builds it through this constructor, with every field starting at 0 or false.
     */
    public AreaConfigurationGroup() {
    }
}
