/*
 * One junction's entry in a route, naming the access and movement used in the direct and reverse
 * directions; AreaConfigurationRoute finds it by the junction field, ignoring case.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Area configuration route junction")
public class AreaConfigurationRouteJunction {

    @JsonProperty("Junction")
    public String junction = null;
    @JsonProperty("Direct access")
    public String directAccess = null;
    @JsonProperty("Direct movement")
    public String directMovement = null;
    @JsonProperty("Reverse access")
    public String reverseAccess = null;
    @JsonProperty("Reverse movement")
    public String reverseMovement = null;

    public AreaConfigurationRouteJunction() {
    }
}
