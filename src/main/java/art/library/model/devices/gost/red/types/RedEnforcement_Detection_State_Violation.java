/*
 * Violation data attached to a red-light detection state: timestamp, code, record, penal flag, and
 * amount, points and description as strings. It shares its fields and key order with the processed
 * record and fills the Violation slot.
 */
package art.library.model.devices.gost.red.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
	"Timestamp",
	"Code",
	"Record",
	"Penal",
	"Amount",
	"Points",
	"Description",
})
public class RedEnforcement_Detection_State_Violation {

  @JsonProperty("Timestamp")
	public long timestamp = 0;

  @JsonProperty("Code")
  public String code = null;

  @JsonProperty("Record")
  public String record = null;

  @JsonProperty("Penal")
  public boolean penal = false;

  @JsonProperty("Amount")
  public String amount = null;

  @JsonProperty("Points")
  public String points = null;

  @JsonProperty("Description")
  public String description = null;

}
