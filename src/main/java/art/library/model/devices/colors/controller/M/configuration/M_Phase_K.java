/*
 * K block of a phase, with primary and letter integers and a name that is null until set.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M phase K")
public class M_Phase_K {

    @JsonProperty("Primary")
    public int primary = 0;
    @JsonProperty("Letter")
    public int letter = 0;
    @JsonProperty("Name")
    public String name = null;

}
