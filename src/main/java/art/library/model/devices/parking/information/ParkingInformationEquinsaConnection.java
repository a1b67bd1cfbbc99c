/*
 * Connection settings for an Equinsa installation, read from JSON: an installation code, user and
 * password, and connection and read timeouts as plain ints.
 */
package art.library.model.devices.parking.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Parking information equinsa")
@JsonPropertyOrder({"Installation code", "User", "Password", "Connection timeout", "Read timeout", "Message name", "Percentage almost full", "Percentage full" })
public class ParkingInformationEquinsaConnection {
	
	// Declared as int, so the installation code must be numeric in the JSON for mapping to
	// succeed.
	@JsonProperty(value = "Installation code")
	public int installationCode;	
	
	@JsonProperty(value = "User")
	public String user;	
	
	@JsonProperty(value = "Password")
	public String password;	
	
	@JsonProperty(value = "Connection timeout")
	public int connectionTimeout;	
	
	@JsonProperty(value = "Read timeout")
	public int readTimeout;	
}
