/*
 * Holds the JSON-mapped connection settings and target coil for one Modbus output tied to a rule.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "Name",
        "Address",
        "Port",
        "Timeout",
        "Retries",
        "Coil address",
        "Inverted"
})
public class Automation_Rule_Modbus_Output {
    @JsonProperty("Address")
    public String address = null;

    // Defaults to 502, the standard Modbus TCP port.
    @JsonProperty("Port")
    public int port = 502;

    // Defaults to 1000 and retries to 1; this class fixes no unit for the timeout.
    @JsonProperty("Timeout")
    public int timeout = 1000;

    @JsonProperty("Retries")
    public int retries = 1;

    @JsonProperty("Coil address")
    public Integer coilAddress = null;

    @JsonProperty("Inverted")
    public boolean inverted = false;
}
