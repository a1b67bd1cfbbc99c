package art.library.model.devices.etd.status;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * One vehicle seen on a lane; toccupancy is the time it occupied the detector.
 */
@JsonRootName("Etd status vehicle")
public class EtdStatusVehicle {
	/**
	 * Defaults to 0 until a reading sets it; written under "Time occupancy".
	 */
	@JsonProperty("Time occupancy")
	public long					toccupancy = 0;
}
