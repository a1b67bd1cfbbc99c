/*
 * One plan entry of a link: the plan number and its optional K block, which stays null when
 * absent.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M link plan")
public class M_Link_Plan {

    @JsonProperty("Plan")
    public int plan = 0;
    @JsonProperty("K")
    public M_Link_Plan_K k = null;

}
