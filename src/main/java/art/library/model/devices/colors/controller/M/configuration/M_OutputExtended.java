/*
 * Extended output record for Jackson: demand, group, color and output numbers. All are plain
 * integers that default to zero when not given.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M output extended")
public class M_OutputExtended {

    @JsonProperty("Demand")
    public int demand = 0;
    @JsonProperty("Group")
    public int group = 0;
    @JsonProperty("Color")
    public int color = 0;
    @JsonProperty("Output")
    public int output = 0;

}
