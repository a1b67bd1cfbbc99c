/*
 * Jackson-mapped set of folder paths and a storage password; the JSON order puts the password
 * first, whatever the field declaration order.
 */
package art.library.model.devices.gost.access.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Storage password", "Storage folder", "Error folder", "Processed folder"})
public class AccessEnforcementInformation_Storage {
    @JsonProperty("Storage folder")
    public String storageFolder = null;
    @JsonProperty("Storage password")
    public String storagePassword = null;
    @JsonProperty("Error folder")
    public String errorFolder = null;
    @JsonProperty("Processed folder")
    public String processedFolder = null;
}
