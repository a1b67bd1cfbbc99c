/*
 * Jackson-mapped state of a group: location fields, description, state and speed. The time is kept
 * as epoch milliseconds and crosses JSON as an ISO-8601 text through the timestamp getter and
 * setter.
 */
package art.library.model.devices.vms.pvv.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;

@JsonPropertyOrder({"identifier","name","road","kp","meters","direction","distance","description","timestamp","state","speed"})
public class PvvGroupState {

    @JsonProperty("identifier")
    public String identifier;

    @JsonProperty("name")
    public String name;

    @JsonProperty("road")
    public String road;

    @JsonProperty("kp")
    public Integer kp;

    @JsonProperty("meters")
    public Integer meters;

    @JsonProperty("direction")
    public String direction;

    @JsonProperty("distance")
    public Integer distance;

    @JsonProperty("description")
    public String description;


    // Milliseconds since the epoch, hidden from JSON; the getter and setter below serialize it
    // under the same key instead.
    @JsonIgnore
    public long timestamp;


    @JsonProperty("timestamp")
    public String getTimestamp() {
        // A new SimpleDateFormat on each call, because the class is not thread-safe. It formats in
        // the JVM default time zone with milliseconds and an offset such as +02:00.
        SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        return formato1.format(timestamp);
    }

    @JsonProperty("timestamp")
    public void setTimestamp(String datetime) throws Exception {
        // Parsing needs the exact pattern, including the millisecond part and an offset. Text that
        // does not match makes parse throw a ParseException, which fails deserialization.
        SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        timestamp = formato1.parse(datetime).getTime();
    }


    @JsonProperty("state")
    public Integer state;

    @JsonProperty("speed")
    public Integer speed;
}
