/*
 * Two strings of actions for an action on demand, one for a true outcome and one for false. Each
 * is null until set.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M action on demand functions")
public class M_ActionOnDemand_Functions {

    @JsonProperty("Actions if true")
    public String actionsTrue = null;
    @JsonProperty("Actions if false")
    public String actionsFalse = null;

}
