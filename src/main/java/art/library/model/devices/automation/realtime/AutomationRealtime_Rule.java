/*
 * Runtime snapshot of a rule: its number, name, priority and state, plus three moments. Each
 * moment is held as epoch milliseconds in a Long and exposed to JSON as ISO 8601 text with
 * milliseconds and an offset, through a paired getter and setter. The link to the rule definition
 * is kept out of JSON.
 */
package art.library.model.devices.automation.realtime;

import art.library.model.devices.automation.types.Automation_Rule;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.text.SimpleDateFormat;

@JsonPropertyOrder({
        "Number",
        "Name",
        "Priority",
        "State",
        "Started",
        "Activation",
"Deactivation"})
public class AutomationRealtime_Rule {

    @JsonProperty("Number")
    public Integer number;

    @JsonProperty("Name")
    public String name;

    @JsonProperty("Priority")
    public int priority;

    @JsonProperty("State")
    public String state;

    @JsonProperty("Started")
    public String getStarted() {
        // A new formatter on each call avoids sharing SimpleDateFormat, which is not thread-safe.
        // It formats in the JVM default time zone; for example, 0 under UTC gives
        // "1970-01-01T00:00:00.000Z".
        SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        return ISO8601DATEFORMAT.format(started);
    }

    @JsonProperty("Started")
    public void setStarted(String datetime) {
        try {
            SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            // Any parse failure, including a null string, is caught, and started keeps its
            // previous value.
            this.started = ISO8601DATEFORMAT.parse(datetime).getTime();
        } catch (Exception e) {
            // Nothing
        }
    }
    @JsonIgnore
    public Long started = null;


    @JsonProperty("Activation")
    public String getActivation() {
        SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        return ISO8601DATEFORMAT.format(activation);
    }

    @JsonProperty("Activation")
    public void setActivation(String datetime) {
        try {
            SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            // As with started, unparseable text leaves activation unchanged.
            this.activation = ISO8601DATEFORMAT.parse(datetime).getTime();
        } catch (Exception e) {
            // Nothing
        }
    }
    @JsonIgnore
    public Long activation = null;


    @JsonProperty("Deactivation")
    public String getDeactivation() {
        // A null deactivation is written to JSON as null.
        if (deactivation == null) return null;
        SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        return ISO8601DATEFORMAT.format(deactivation);
    }

    @JsonProperty("Deactivation")
    public void setDeactivation(String datetime) {
        try {
            SimpleDateFormat ISO8601DATEFORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
            // Unparseable text leaves deactivation unchanged.
            this.deactivation = ISO8601DATEFORMAT.parse(datetime).getTime();
        } catch (Exception e) {
            // Nothing
        }
    }
    @JsonIgnore
    public Long deactivation = null;

    // Excluded from JSON, so it stays null after deserialization until code sets it.
    @JsonIgnore
    public Automation_Rule rule = null;

}
