/*
 * Jackson-mapped bean holding a single path string, null by default.
 */
package art.library.model.devices.gost.access.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Path", "VPVs"})
public class AccessEnforcementInformation_ZPR {
    @JsonProperty("Path")
    public String path = null;
}
