/*
 * One entry in a red-light detection's state history: timestamp, numeric state and severity codes,
 * and optional sub-records for vehicle, revision, validation, discard, violation and processing.
 * The constants define state codes 0 to 5 and severity codes 0 to 2. The two static getDescription
 * methods turn a state code into an English label, or into Model.getMessage's lookup of that label
 * for a language.
 */
package art.library.model.devices.gost.red.types;

import art.library.model.Model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
  "Timestamp",
  "State",
  "Severity",
  "Vehicle",
  "Revision",
  "Validation",
  "Discarded",
  "Violation",
  "Sent",
  "Processed",
})

public class RedEnforcement_Detection_State {
  // Consecutive codes 0 to 5; both getDescription methods map each of them and report "Unknown"
  // for any other value.
  public final static int STATE_REVISION_PENDING = 0;
  public final static int STATE_REVISED = 1;
  public final static int STATE_DISCARDED = 2;
  public final static int STATE_VALIDATED = 3;
  public final static int STATE_VIOLATION_SENT = 4;
  public final static int STATE_VIOLATION_PROCESSED = 5;

  // Severity codes 0 to 2, stored in the short severity field.
  public final static int SEVERITY_LOW = 0;
  public final static int SEVERITY_SERIOUS = 1;
  public final static int SEVERITY_LANE = 2;

  @JsonProperty("Timestamp")
  public long timestamp = 0;

  // The fields are short while the constants are int; the initializers compile because the
  // constants are compile-time values within short range.
  @JsonProperty("State")
  public short state = STATE_REVISION_PENDING;

  // New states default to serious severity, not low.
  @JsonProperty("Severity")
  public short severity = SEVERITY_SERIOUS;

  @JsonProperty("Vehicle")
  public RedEnforcement_Detection_State_Vehicle vehicle = null;

	@JsonProperty("Revision")
  public RedEnforcement_Detection_State_Revision revision = null;

	@JsonProperty("Validation")
  public RedEnforcement_Detection_State_Validation validation = null;

  @JsonProperty("Discarded")
  public RedEnforcement_Detection_State_Discarded discarded = null;

  @JsonProperty("Violation")
  public RedEnforcement_Detection_State_Violation violation = null;

  @JsonProperty("Processed")
  public RedEnforcement_Detection_State_Processed processed = null;

  @JsonIgnore
  public static String getDescription(int state) {
    // Examples: getDescription(4) returns "Violation sent"; getDescription(7) or -1 falls to
    // "Unknown".
    switch(state) {
      case STATE_REVISION_PENDING:
        return "Revision pending";
      case STATE_REVISED:
        return "Revised";
      case STATE_DISCARDED:
        return "Discarded";
      case STATE_VALIDATED:
        return "Validated";
      case STATE_VIOLATION_SENT:
        return "Violation sent";
      case STATE_VIOLATION_PROCESSED:
        return "Violation processed";
      default:
        return "Unknown";
    }
  }

  @JsonIgnore
  public static String getDescription(String language, int state) {
    // Each English label doubles as the message key given to Model.getMessage with the language.
    // Unmapped codes return the literal "Unknown" without a lookup.
    switch(state) {
      case STATE_REVISION_PENDING:
        return Model.getMessage(language, "Revision pending");
      case STATE_REVISED:
        return Model.getMessage(language, "Revised");
      case STATE_DISCARDED:
        return Model.getMessage(language, "Discarded");
      case STATE_VALIDATED:
        return Model.getMessage(language, "Validated");
      case STATE_VIOLATION_SENT:
        return Model.getMessage(language, "Violation sent");
      case STATE_VIOLATION_PROCESSED:
        return Model.getMessage(language, "Violation processed");
      default:
        return "Unknown";
    }
  }

}
