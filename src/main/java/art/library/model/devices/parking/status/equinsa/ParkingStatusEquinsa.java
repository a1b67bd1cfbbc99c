/*
 * Holds one Equinsa status snapshot as lists of zones, counters and signs, and derives space
 * figures from the counters. Each lookup streams one list and returns a match wrapped in Optional,
 * or an empty Optional. All helpers are JsonIgnore, so only the three lists are serialized. The
 * lists must be set before any lookup is called.
 */
package art.library.model.devices.parking.status.equinsa;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;
import java.util.Optional;

@JsonRootName(value = "Parking status equinsa")
@JsonPropertyOrder({"zones", "counters", "signs" })
public class ParkingStatusEquinsa {	

	@JsonProperty(value = "zones")
	public List<ParkingStatusEquinsaZone> zones;
	
	@JsonProperty(value = "counters")
	public List<ParkingStatusEquinsaCounter> counters;
	
	@JsonProperty(value = "signs")
	public List<ParkingStatusEquinsaSign> signs;
	
	@JsonIgnore
	public Integer getTotalSpaces() {
		// Returns a total only when both the TPO and TPL counters exist: 40 occupied plus 60 free
		// gives 100. If either counter is missing, the result is null rather than a partial sum.
		Optional<ParkingStatusEquinsaCounter> counterOccupiedSpaces = getCounter(ParkingStatusEquinsaCounter.TOTAL_OCCUPIED_SPACES);
		Optional<ParkingStatusEquinsaCounter> counterFreeSpaces = getCounter(ParkingStatusEquinsaCounter.TOTAL_FREE_SPACES);
		if(counterOccupiedSpaces.isPresent() && counterFreeSpaces.isPresent())
			return counterOccupiedSpaces.get().value + counterFreeSpaces.get().value;
		else
			return null;
	}
	
	@JsonIgnore
	public Optional<ParkingStatusEquinsaCounter> getFreeSpaces() {
		// Prefers the PLZ1 counter and falls back to TPL only when no PLZ1 counter is present.
		Optional<ParkingStatusEquinsaCounter> rotationPLZ1 = getCounter(ParkingStatusEquinsaCounter.TOTAL_FREE_SPACES_ROTATION);
		if (rotationPLZ1.isPresent())
			return rotationPLZ1;
		else
			return getCounter(ParkingStatusEquinsaCounter.TOTAL_FREE_SPACES);
	}
	
	@JsonIgnore
	public Optional<ParkingStatusEquinsaCounter> getOccupiedSpaces() {
		return getCounter(ParkingStatusEquinsaCounter.TOTAL_OCCUPIED_SPACES);
	}
	
	@JsonIgnore
	public Optional<ParkingStatusEquinsaZone> getZone(int id) {
		// findAny gives no fixed choice among duplicates, so zone ids are expected to be unique.
		return zones.stream().filter(p -> p.id == id).findAny();
	}
	
	@JsonIgnore
	public Optional<ParkingStatusEquinsaCounter> getCounter(String id) {
		// Matches on value_expression, not on id, so every counter needs a non-null
		// value_expression.
		return counters.stream().filter(p -> p.value_expression.equals(id)).findAny();
	}
	
	@JsonIgnore
	public Optional<ParkingStatusEquinsaSign> getSign(int id) {
		return signs.stream().filter(p -> p.id == id).findAny();
	}
}
