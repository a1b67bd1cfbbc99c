package art.library.model.devices.gost.red.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The vehicle seen; as in the access detections, the plate is read and set in upper case.
 */
@JsonPropertyOrder({
	"Plate",
	"Confidence",
	"Lane"
})
public class RedEnforcement_Detection_State_Vehicle {

	@JsonProperty("Plate")
	public String plate = null;

	@JsonProperty("Confidence")
	public Float confidence = null;

	@JsonProperty("Lane")
	public Integer lane = null;

	@JsonIgnore
	public String getPlate() {
		if (plate != null) {
			return plate.toUpperCase();
		}
		return plate;
	}

	@JsonIgnore
	public void setPlate(String plate) {
		if (plate != null) {
			plate = plate.toUpperCase();
		}
		this.plate = plate;
	}

}
