package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One step in the life of a detection, appended in time order; only the part of the step taken is
 * set, the others stay null.
 */
@JsonPropertyOrder({"Timestamp", "State", "Vehicle", "Discarded", "Violation", "Processed"})
public class AccessEnforcement_Detection_State {
    // Steps are appended in time order, so later steps should not carry smaller timestamps.
    @JsonProperty("Timestamp")
    public long timestamp = 0;
    @JsonProperty("State")
    public short state = 0;
    // Check each part for null: only the part matching the step taken is filled.
    @JsonProperty("Vehicle")
    public AccessEnforcement_Detection_State_Vehicle vehicle = null;
    @JsonProperty("Discarded")
    public AccessEnforcement_Detection_State_Discarded discarded = null;
    @JsonProperty("Violation")
    public AccessEnforcement_Detection_State_Violation violation = null;
    @JsonProperty("Processed")
    public AccessEnforcement_Detection_State_Processed processed = null;
}
