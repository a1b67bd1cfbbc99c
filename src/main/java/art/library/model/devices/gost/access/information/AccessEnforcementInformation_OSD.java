package art.library.model.devices.gost.access.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One on-screen display entry; AccessEnforcementInformation.getOSD finds it by name, ignoring case.
 */
@JsonPropertyOrder({"Name"})
public class AccessEnforcementInformation_OSD {
    // Lookup key, compared ignoring case; null until read from JSON.
    @JsonProperty("Name")
    public String name = null;
}
