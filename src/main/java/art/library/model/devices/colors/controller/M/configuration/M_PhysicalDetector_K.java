/*
 * K block of a physical detector, carrying only a name that stays null unless given.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M physical detector K")
public class M_PhysicalDetector_K {

    @JsonProperty("Name")
    public String name = null;

}
