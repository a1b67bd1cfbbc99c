package art.library.model.devices.etd;

import art.library.model.devices.DeviceStatus;
import art.library.model.devices.etd.status.EtdStatusLane;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

/**
 * The measurements of an Etd, one entry for each lane, matched to the information's lanes by
 * number.
 */
@JsonRootName("Etd status")
@JsonPropertyOrder({"Status","Lanes"})
public class EtdStatus extends DeviceStatus {

	// Kept in list order, not keyed by number.
	@JsonProperty("Lanes")
	public	List<EtdStatusLane> lLane = new ArrayList<EtdStatusLane>();

	/**
	 * Returns the first lane whose number matches, or null when none does.
	 */
	@JsonIgnore
	public EtdStatusLane getLane(int number) {
		// Scans in order, so a repeated lane number hides every later lane with it.
		for (EtdStatusLane lane : lLane) {
			if (lane.number==number)
				return lane;
		}
		return null;
	}
}
