package art.library.model.devices.traveltime.segment;

import art.library.model.devices.DeviceStatus;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The latest travel time data of the segment; null until the first data arrives.
 */
@JsonRootName(value = "Segment status")
@JsonPropertyOrder(value =
{ "Status", "Current data" })
public class SegmentStatus extends DeviceStatus {

	// Null until the first reading arrives; check it before reading expired or levelService.
	@JsonProperty("Current data")
	public SegmentStatusData currentData = null;
}
