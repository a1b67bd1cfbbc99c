package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One picture of a detection, found by name; Jackson writes the bytes under "Data" as Base64 text.
 */
@JsonPropertyOrder({"Name", "Data"})
public class AccessEnforcement_Detection_Image {
    // Key the picture is found by; null until set.
    @JsonProperty("Name")
    public String name = null;
    // Raw bytes in memory; Base64 exists only in the JSON text.
    @JsonProperty("Data")
    public byte[] data = null;
}
