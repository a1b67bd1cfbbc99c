/*
 * Holds a parking device's live status, with one nested status object per supported system. The
 * measurement time is kept internally as a long but exposed in JSON as a date string.
 * Device.getDate converts it out and Device.getTimestamp converts it in.
 */
package art.library.model.devices.parking;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceStatus;
import art.library.model.devices.parking.status.ParkingStatusEtdCustomsLpr;
import art.library.model.devices.parking.status.ParkingStatusInfopark;
import art.library.model.devices.parking.status.equinsa.ParkingStatusEquinsa;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Parking status")
@JsonPropertyOrder({"Infopark", "Etd customs lpr", "Equinsa" })
public class ParkingStatus extends DeviceStatus {	

	// Starts at 0, and both setters store only positive parsed values, so 0 means no time has been
	// set.
	@JsonIgnore
	private long measurementTimestamp = 0;
	
	@JsonProperty(value = "Infopark")
	public ParkingStatusInfopark infopark = null;
	
	@JsonProperty(value = "Etd customs lpr")
	public ParkingStatusEtdCustomsLpr etdCustomsLpr = null;
	
	@JsonProperty(value = "Equinsa")
	public ParkingStatusEquinsa equinsa = null;
	
	@JsonProperty(value = "Measurements timestamp")
	public String getMeasurementTimestamp() {
		return Device.getDate(measurementTimestamp);
	}	
	
	@JsonProperty(value = "Measurements timestamp")
	public void setMeasurementTimestamp(String date) {
		long timestamp = Device.getTimestamp(date);
		// Keeps the later of the stored and parsed times, so an older date never moves the value
		// back: stored 2000 and parsed 1500 stays 2000. A parsed result of 0 or less leaves it
		// unchanged.
		measurementTimestamp = timestamp > 0? Math.max(measurementTimestamp, timestamp): measurementTimestamp;
	}
	
	@JsonIgnore
	public long getMeasurementTimestampMillis() {
		return measurementTimestamp;
	}
	
	@JsonIgnore
	public void setMeasurementTimestampMillis(String date) {
		long timestamp = Device.getTimestamp(date);
		// Unlike the JSON setter, this overwrites with any positive parsed time, even one earlier
		// than the stored value.
		measurementTimestamp = timestamp > 0? timestamp: measurementTimestamp;
	}
}
