/*
 * Holds a rule's optional timing values. Delay offsets activation, and delay plus duration sets
 * deactivation, each skipped when null.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
        "Delay",
        "Duration",
        "Timeout"
})
public class Automation_Rule_Times {
    @JsonProperty("Delay")
    public Long delay;

    @JsonProperty("Duration")
    public Long duration;

    @JsonProperty("Timeout")
    public Long timeout;
}
