/*
 * Jackson-mapped bean pairing a path with an array of VPV entries; both stay null until set or
 * read from JSON.
 */
package art.library.model.devices.gost.access.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Path", "VPVs"})
public class AccessEnforcementInformation_VPV {
    @JsonProperty("Path")
    public String path = null;
    @JsonProperty("VPVs")
    public String[] vpvs = null;
}
