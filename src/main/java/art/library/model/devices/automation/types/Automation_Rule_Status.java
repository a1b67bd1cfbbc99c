/*
 * Tracks a rule's runtime timeline as nullable millisecond timestamps plus an executing flag. Its
 * phase flags are recomputed against the clock on every call. Started means a start time exists,
 * Waiting means the clock is before activation, and Active means it is inside the
 * activation-to-deactivation window. The State getter reports the first of Executing, Active,
 * Waiting and Started that holds, or an empty string.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
        "Start timestamp",
        "Activation timestamp",
        "Deactivation timestamp",
        "State",
        "Started",
        "Waiting",
        "Active",
        "Executing",
})
public class Automation_Rule_Status {
    @JsonProperty("Start timestamp")
    public Long startTimestamp = null;

    @JsonProperty("Activation timestamp")
    public Long activationTimestamp = null;

    @JsonProperty("Deactivation timestamp")
    public Long deactivationTimestamp = null;

    @JsonIgnore
    public String state = null;

    // With start 10000, activation 12000 and deactivation 17000, a clock of 11000 gives Waiting
    // and 13000 gives Active. At 18000, before update clears the timestamps, it gives Started.
    @JsonProperty("State")
    public String getState() {
        if (getExecuting()) {
            return "Executing";
        }

        if (active()) {
            return "Active";
        }

        if (waiting()) {
            return "Waiting";
        }

        if (started()) {
            return "Started";
        }

        return "";
    }

    @JsonProperty("Started")
    public boolean started() {
        return startTimestamp != null ? true : false;
    }

    @JsonProperty("Waiting")
    public boolean waiting() {
        if (startTimestamp == null) {
            return false;
        }

        if (activationTimestamp == null) {
            return false;
        }

        long currentTimestamp = System.currentTimeMillis();

        return currentTimestamp < activationTimestamp;
    }

    @JsonProperty("Active")
    public boolean active() {
        if (startTimestamp == null) {
            return false;
        }

        if (activationTimestamp == null) {
            return false;
        }

        if (deactivationTimestamp == null) {
            return false;
        }

        long currentTimestamp = System.currentTimeMillis();

        // The window is half-open: Active at the activation instant, no longer at the deactivation
        // instant.
        return currentTimestamp >= activationTimestamp && currentTimestamp < deactivationTimestamp;
    }

    // Set from outside through setExecuting; update sets it to false whenever it clears the
    // timestamps.
    @JsonIgnore
    private boolean executing = false;

    @JsonProperty("Executing")
    public boolean getExecuting() {
        return executing;
    }

    @JsonProperty("Executing")
    public void setExecuting(boolean value) {
        executing = value;
    }

    // Not serialized. The rule-based trigger reads it for the subrules' started state and
    // deactivation times; when it is null, that trigger evaluates to false.
    @JsonIgnore
    public List<Automation_Rule> subrules = null;
}
