/*
 * Represents a detection event and can also act as a pattern matched against other events. The
 * fields cover source, detector, name, type, object class, lane, direction, plate and optional
 * detail. The timestamp is held as epoch milliseconds and shown as ISO 8601 text. toString builds
 * a log line, hash builds a colon-separated key, and evaluate treats this instance as a filter for
 * another event. The constants list the standard values for object class, type and direction.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;

@JsonPropertyOrder({
  "Identifier",
  "Timestamp",
  "Source",
  "Detector",
  "Name",
  "Type",
  "Object class",
  "Lane",
  "Direction",
  "Plate",
  "Detail",
  "Images"
})
public class Automation_Event {

  // Standard values for objectClass; evaluate compares them ignoring case.
  public static final String EVENT_OBJECTCLASS_UNKNOWN = "Unknown";
  public static final String EVENT_OBJECTCLASS_MOTORBIKE = "Motorbike";
  public static final String EVENT_OBJECTCLASS_CAR = "Car";
  public static final String EVENT_OBJECTCLASS_VAN = "Van";
  public static final String EVENT_OBJECTCLASS_TRUCK = "Truck";
  public static final String EVENT_OBJECTCLASS_BUS = "Bus";
  public static final String EVENT_OBJECTCLASS_PERSON = "Person";
  public static final String EVENT_OBJECTCLASS_BICYCLE = "Bicycle";
  public static final String EVENT_OBJECTCLASS_DEBRIS = "Debris";
  public static final String EVENT_OBJECTCLASS_OTHER = "Other";

  // Standard values for type.
  public static final String EVENT_TYPE_UNKNOWN = "Unknown";
  public static final String EVENT_TYPE_ACTIVATION = "Activation";
  public static final String EVENT_TYPE_DEACTIVATION = "Deactivation";
  public static final String EVENT_TYPE_TRIGGER = "Trigger";
  public static final String EVENT_TYPE_COUNTER = "Counter";
  public static final String EVENT_TYPE_PRESENCE = "Presence";
  public static final String EVENT_TYPE_OCCUPANCY = "Occupancy";
  public static final String EVENT_TYPE_OTHER = "Other";

  // Standard values for direction.
  public static final String EVENT_DIRECTION_UNKNOWN = "Unknown";
  public static final String EVENT_DIRECTION_APPROACHING = "Approaching";
  public static final String EVENT_DIRECTION_AWAY = "Moving away";
  public static final String EVENT_DIRECTION_DIRECT = "Direct";
  public static final String EVENT_DIRECTION_INVERSE = "Inverse";

  @JsonProperty("Identifier")
  public Long identifier;

  // Epoch milliseconds, 0 until set; JSON reads and writes it only through getTimestamp and
  // setTimestamp.
  @JsonIgnore
  public long timestamp;

  @JsonProperty("Timestamp")
  public String getTimestamp() {
    // Uses a new formatter per call in the JVM default time zone, with milliseconds and an offset.
    SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
    return ISO8601DATEFORMAT.format(timestamp);
  }

  @JsonProperty("Timestamp")
  public void setTimestamp(String datetime) {
    try {
      SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
      // If the string is unparseable or null, the exception is swallowed and the previous
      // timestamp remains.
      this.timestamp = ISO8601DATEFORMAT.parse(datetime).getTime();
    } catch (Exception e) {
      // Nothing
    }
  }

  @JsonProperty("Source")
  public String source;

  @JsonProperty("Detector")
  public String detector;

  @JsonProperty("Name") public String name;

  @JsonProperty("Type")
  public String type = null;

  @JsonProperty("Object class")
  public String objectClass = null;

  @JsonProperty("Lane")
  public Integer lane = null;

  @JsonProperty("Direction")
  public String direction = null;

  @JsonProperty("Plate")
  public String plate = null;

  @JsonProperty("Detail")
  public Automation_Event_Detail detail = null;

  @JsonIgnore
  public String toString() {
    StringBuilder result = new StringBuilder();
    // The timestamp always comes first, and each non-null field follows as ", key = value". For
    // example, source "A" and lane 2 give "<time>, source = A, lane = 2". Name, plate and detail
    // are not shown.
    result.append(getTimestamp());
    if (source != null) {
      result.append(", source = ");
      result.append(source);
    }
    if (detector != null) {
      result.append(", detector = ");
      result.append(detector);
    }
    if (type != null) {
      result.append(", type = ");
      result.append(type);
    }
    if (objectClass != null) {
      result.append(", object = ");
      result.append(objectClass);
    }
    if (lane != null) {
      result.append(", lane = ");
      result.append(lane);
    }
    if (direction != null) {
      result.append(", direction = ");
      result.append(direction);
    }

    return result.toString();
  }

  @JsonIgnore
  public String hash() {
    StringBuilder result = new StringBuilder();
    // Appends seven fields with ':' separators even when they are null, so null fields appear as
    // the text "null". For example, source "A" and detector "D" with the rest null give
    // "A:D:null:null:null:null:null". Timestamp, plate and detail are left out, so events that
    // differ only in those fields share a hash. Unlike evaluate, the result is case-sensitive.
    result.append(source);
    result.append(":");
    result.append(detector);
    result.append(":");
    result.append(name);
    result.append(":");
    result.append(type);
    result.append(":");
    result.append(objectClass);
    result.append(":");
    result.append(lane);
    result.append(":");

    result.append(direction);
    return result.toString();
  }

  @JsonIgnore
  public boolean evaluate(Automation_Event event) {

    // A pattern with none of the six criteria set matches nothing rather than everything; name and
    // plate are never criteria.
    if (this.source == null && this.detector == null
        && this.lane == null && this.type == null && this.direction == null && this.objectClass == null) return false;
    // An event that has none of the six fields set never matches.
    if (event.source == null && event.detector == null
        && event.lane == null && event.type == null && event.direction == null && event.objectClass == null) return false;

    // Each criterion set on the pattern must equal the event's value, text ignoring case and lane
    // by equals; unset criteria match anything. A null event field fails any criterion that is
    // set. For example, a pattern with type "trigger" and lane 1 matches an event with type
    // "Trigger" and lane 1 from any source.
    if (this.source != null && !this.source.equalsIgnoreCase(event.source)) return false;
    if (this.detector != null && !this.detector.equalsIgnoreCase(event.detector)) return false;
    if (this.lane != null && !this.lane.equals(event.lane)) return false;
    if (this.type != null && !this.type.equalsIgnoreCase(event.type)) return false;
    if (this.direction != null && !this.direction.equalsIgnoreCase(event.direction)) return false;
    if (this.objectClass != null && !this.objectClass.equalsIgnoreCase(event.objectClass)) return false;

    return true;
  }

}
