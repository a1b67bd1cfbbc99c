/*
 * Settings for an Equinsa parking system: a message name, two percentage values for almost full
 * and full, and connection details in a nested object that stays null when the JSON has no
 * Connection entry.
 */
package art.library.model.devices.parking.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Parking information equinsa")
@JsonPropertyOrder({"Message name", "Percentage almost full", "Percentage full", "Connection" })
public class ParkingInformationEquinsa {
	
	@JsonProperty(value = "Message name")
	public String messageName;	
	
	@JsonProperty(value = "Percentage almost full")
	public int percentageAlmostFull;	
	
	@JsonProperty(value = "Percentage full")
	public int percentageFull;	
	
	@JsonProperty(value = "Connection")
	public ParkingInformationEquinsaConnection connection = null;
}
