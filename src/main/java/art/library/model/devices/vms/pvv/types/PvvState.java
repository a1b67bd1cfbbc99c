/*
 * Jackson-mapped state of a single unit. It adds a lane and a valid flag to the group fields, and
 * its time crosses JSON as ISO-8601 text while being kept internally as epoch milliseconds.
 */
package art.library.model.devices.vms.pvv.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;

@JsonPropertyOrder({"identifier","name","road","kp","meters","direction","lane","distance","description","timestamp","state","speed","valid"})
public class PvvState {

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

    @JsonProperty("lane")
    public String lane;

    @JsonProperty("distance")
    public Integer distance;

    @JsonProperty("description")
    public String description;


    // Epoch milliseconds kept out of JSON directly; the "timestamp" key goes through getTimestamp
    // and setTimestamp.
    @JsonIgnore
    public long timestamp;


    @JsonProperty("timestamp")
    public String getTimestamp() {
        // Formatting uses the JVM default zone, so the same instant prints with a different offset
        // on hosts in other zones.
        SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        return formato1.format(timestamp);
    }

    @JsonProperty("timestamp")
    public void setTimestamp(String datetime) throws Exception {
        // The setter throws on any text not in yyyy-MM-dd'T'HH:mm:ss.SSS plus offset form. Only
        // the parsed instant is kept, not the offset that was given.
        SimpleDateFormat formato1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        timestamp = formato1.parse(datetime).getTime();
    }


    @JsonProperty("state")
    public Integer state;

    @JsonProperty("speed")
    public Integer speed;


    // A Boolean rather than a boolean, so it stays null when the key is absent.
    @JsonProperty("valid")
    public Boolean valid;

}
