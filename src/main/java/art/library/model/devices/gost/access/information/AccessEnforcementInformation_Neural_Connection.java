/*
 * Jackson-mapped bean holding the network settings for a neural source: address, user, password,
 * port and timeout, written in the annotated order.
 */
package art.library.model.devices.gost.access.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonPropertyOrder({"Address", "User", "Password", "Port", "Timeout"})
@JsonRootName("AccessEnforcement information neural connection")
public class AccessEnforcementInformation_Neural_Connection {
    @JsonProperty("Address")
    public String address = null;
    @JsonProperty("User")
    public String user = null;
    @JsonProperty("Password")
    public String password = null;
    @JsonProperty("Port")
    public int port = 0;
    // Defaults to 5000 when the JSON omits Timeout; port defaults to 0 and the strings to null.
    @JsonProperty("Timeout")
    public int timeout = 5000;
}
