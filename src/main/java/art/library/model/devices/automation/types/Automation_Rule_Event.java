/*
 * Describes one event pattern a rule waits for and tests a reported event against it. Each
 * non-null field must match: text fields ignore case and lane must be equal. Null fields accept
 * any value.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "Source",
        "Detector",
        "Lane",
        "Type",
        "Direction",
        "Object class"
})
public class Automation_Rule_Event {
    @JsonProperty("Source")
    public String source;

    @JsonProperty("Detector")
    public String detector;

    @JsonProperty("Lane")
    public Integer lane;

    @JsonProperty("Type")
    public String type;

    @JsonProperty("Direction")
    public String direction;

    @JsonProperty("Object class")
    public String objectClass;

    // Rejects when either the pattern or the event has every field null, so an empty pattern never
    // matches anything. For example, a pattern setting only lane 2 accepts any event with lane 2
    // and rejects one whose lane is null.
    @JsonIgnore
    public boolean evaluate(Automation_Event event) {
        if (source == null &&
                detector == null &&
                lane == null &&
                type == null &&
                direction == null &&
                objectClass == null) {
            return false;
        }

        if (event.source == null &&
                event.detector == null &&
                event.lane == null &&
                event.type == null &&
                event.direction == null &&
                event.objectClass == null) {
            return false;
        }

        if (source != null) {
            // equalsIgnoreCase returns false for a null argument, so a set pattern field never
            // matches an event that lacks it.
            if (!source.equalsIgnoreCase(event.source)) {
                return false;
            }
        }

        if (detector != null) {
            if (!detector.equalsIgnoreCase(event.detector)) {
                return false;
            }
        }

        if (lane != null) {
            // Lane is compared with Integer equals, which also returns false when the event lane
            // is null.
            if (!lane.equals(event.lane)) {
                return false;
            }
        }

        if (type != null) {
            if (!type.equalsIgnoreCase(event.type)) {
                return false;
            }
        }

        if (direction != null) {
            if (!direction.equalsIgnoreCase(event.direction)) {
                return false;
            }
        }

        if (objectClass != null) {
            if (!objectClass.equalsIgnoreCase(event.objectClass)) {
                return false;
            }
        }

        return true;
    }
}
