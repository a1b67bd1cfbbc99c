/*
 * Result of an access-enforcement detection query. It echoes the query parameters (time range,
 * offset, limit, group, device, plate, plate filter, state and record) next to a total count and a
 * list of detections. The fixed key order puts the parameters first and the list last.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({
	"From",
	"To",
	"Offset",
	"Limit",
	"Group",
	"Device",
	"Plate",
	"Filter plate",
	"State",
	"Record",
	"Total detections",
	"Detections"
})
public class AccessEnforment_Result_Detections {

	@JsonProperty("From")
	public long timestampFrom = 0;

	@JsonProperty("To")
	public long timestampTo = 0;

	@JsonProperty("Offset")
	public long offset = 0;

	@JsonProperty("Limit")
	public int limit = 0;

	@JsonProperty("Group")
	public String group = null;

	@JsonProperty("Device")
	public String device = null;

	@JsonProperty("Plate")
	public String plate = null;

	@JsonProperty("Filter plate")
	public String platefilter = null;

	// A String here, while the detection summaries carry the state as an int.
	@JsonProperty("State")
	public String state = null;

	@JsonProperty("Record")
	public String record = null;

	// Set separately from the list, so it is not tied to detections.size().
	@JsonProperty("Total detections")
	public long totalDetections = 0;

	// Starts as an empty list rather than null, so a result with no detections serializes as an
	// empty array.
	@JsonProperty("Detections")
	public List<AccessEnforcement_Detection> detections = new ArrayList<>();

}
