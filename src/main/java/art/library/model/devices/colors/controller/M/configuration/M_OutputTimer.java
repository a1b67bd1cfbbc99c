/*
 * Timer for one output, with activation and deactivation hour fields; both are plain integers that
 * default to zero, and nothing here checks their range.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M output timer")
public class M_OutputTimer {

    @JsonProperty("Output")
    public int output = 0;
    @JsonProperty("Activation hour")
    public int activationHour = 0;
    @JsonProperty("Deactivation hour")
    public int deactivationHour = 0;

}
