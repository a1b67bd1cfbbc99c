/*
 * Summary row for one access-enforcement detection, serialized to JSON. It holds the sequence
 * number, timestamp, device id and name, plate, numeric state with a display name, record and
 * violation count, with @JsonPropertyOrder fixing the key order.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
	"Number",
	"Timestamp",
	"Device",
	"Device name",
	"Plate",
	"State",
  "State name",
	"Record",
	"Number of violations"
})
public class AccessEnforcement_Detection_Summary {

  @JsonProperty("Number")
	public long number = 0;

	@JsonProperty("Timestamp")
	public long timestamp = 0;

	@JsonProperty("Device")
	public String deviceIdentifier = null;

  @JsonProperty("Device name")
  public String deviceName = null;

  @JsonProperty("Plate")
	public String plate = null;

  // The number and stateName are filled independently; nothing here derives one from the other, so
  // whoever builds the row must keep them consistent.
  @JsonProperty("State")
	public int state = 0;

  @JsonProperty("State name")
  public String stateName = null;

	@JsonProperty("Record")
	public String record = null;

	@JsonProperty("Number of violations")
	public int numberViolations = 0;

}
