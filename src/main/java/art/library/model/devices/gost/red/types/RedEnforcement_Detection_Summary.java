/*
 * Summary row for one red-light detection, serialized to JSON. It holds the sequence number,
 * timestamp, device id and name, plate, numeric state with a display name, record and violation
 * count, in a fixed key order.
 */
package art.library.model.devices.gost.red.types;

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
public class RedEnforcement_Detection_Summary {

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

  // Defaults to STATE_REVISION_PENDING (0), the same default a detection state starts with.
  @JsonProperty("State")
	public int state = RedEnforcement_Detection_State.STATE_REVISION_PENDING;

  // Not derived from state here; RedEnforcement_Detection_State.getDescription maps a code to such
  // a label.
  @JsonProperty("State name")
  public String stateName = null;

	@JsonProperty("Record")
	public String record = null;

	@JsonProperty("Number of violations")
	public int numberViolations = 0;

}
