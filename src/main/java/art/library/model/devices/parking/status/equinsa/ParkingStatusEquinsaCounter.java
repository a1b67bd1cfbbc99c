/*
 * One Equinsa counter entry read from JSON. Its value_expression code is the key that
 * ParkingStatusEquinsa.getCounter compares against.
 */
package art.library.model.devices.parking.status.equinsa;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"id", "description", "value_expression", "value" })
public class ParkingStatusEquinsaCounter {	
	
	// Codes compared with value_expression by the counter lookups in ParkingStatusEquinsa.
	public static final String TOTAL_FREE_SPACES_ROTATION = "PLZ1";
	public static final String TOTAL_FREE_SPACES_SUBSCRIBERS = "PLZ2";
	public static final String TOTAL_FREE_SPACES = "TPL";
	public static final String TOTAL_OCCUPIED_SPACES = "TPO";

	@JsonProperty(value = "id")
	public int id;	
	
	@JsonProperty(value = "description")
	public String description;	
	
	@JsonProperty(value = "value_expression")
	public String value_expression;	
	
	@JsonProperty(value = "value")
	public int value;	
}
