/*
 * One Equinsa zone entry read from JSON, holding total, available and occupied space counts as
 * reported. Nothing here checks that the counts add up.
 */
package art.library.model.devices.parking.status.equinsa;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"id", "description", "total_spaces", "available_spaces", "occupied_spaces" })
public class ParkingStatusEquinsaZone {	
	
	// Zone id values for use with getZone(int). No constant is defined for 4.
	public static final int ROTATION = 1;
	public static final int SUBSCRIBERS = 2;
	public static final int BOOKINGS = 3;
	public static final int APPS = 5;

	@JsonProperty(value = "id")
	public int id;	
	
	@JsonProperty(value = "description")
	public String description;	
	
	@JsonProperty(value = "total_spaces")
	public int total_spaces;	
	
	@JsonProperty(value = "available_spaces")
	public int available_spaces;	
	
	@JsonProperty(value = "occupied_spaces")
	public int occupied_spaces;	
}
