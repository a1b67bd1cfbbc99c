/*
 * Connection settings for automation, mapped by Jackson under the labels listed. Address, user and
 * password start null, and port starts at 0.
 */
package art.library.model.devices.vms.general.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Vms general information automation connection")
@JsonPropertyOrder({
	"Address",
	"Port",
	"Timeout",
	"User",
	"Password"
})
public class VmsGeneralInformationAutomationConnection {

	@JsonProperty("Address")
	public String address = null;
	@JsonProperty("Port")
	public int port = 0;
	// Defaults to 5000 unless the input supplies another value.
	@JsonProperty("Timeout")
	public int timeout = 5000;
	@JsonProperty("User")
	public String user = null;
	@JsonProperty("Password")
	public String password = null;

}
