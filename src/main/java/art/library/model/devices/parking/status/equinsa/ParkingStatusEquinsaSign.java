/*
 * One Equinsa sign entry read from JSON. getSign matches its id, and activated and forced are int
 * flags.
 */
package art.library.model.devices.parking.status.equinsa;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"id", "description", "activation_expression", "activated", "forced" })
public class ParkingStatusEquinsaSign {	
	
	// Id value for use with getSign, for example getSign(CARTEL_1).
	public static final int CARTEL_1 = 1;

	@JsonProperty(value = "id")
	public int id;	
	
	@JsonProperty(value = "description")
	public String description;	
	
	@JsonProperty(value = "activation_expression")
	public String activation_expression;	
	
	@JsonProperty(value = "activated")
	public int activated;	
	
	@JsonProperty(value = "forced")
	public int forced;	
}
