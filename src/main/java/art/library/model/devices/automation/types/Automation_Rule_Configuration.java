/*
 * Describes a rule's JSON-mapped setup: its identity, whether it runs, its priority, what triggers
 * it, its timing, and the command sequence and Modbus outputs tied to it.
 */
package art.library.model.devices.automation.types;

import art.library.model.devices.vms.general.commands.VmsGeneralCommandsMessage;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
        "Automation",
        "Number",
        "Name",
        "Enabled",
        "Priority",
        "Activation events",
        "Activation rules",
        "Times",
        "Board content",
        "Modbus outputs"
})
public class Automation_Rule_Configuration {
    @JsonProperty("Automation")
    public String automation;

    @JsonProperty("Number")
    public Integer number;

    @JsonProperty("Name")
    public String name;

    // Defaults to false, so a rule without this key stays inert, and update resets any status it
    // has.
    @JsonProperty("Enabled")
    public boolean enabled = false;

    @JsonProperty("Priority")
    public int priority = 0;

    // When non-null, even if empty, these patterns decide the trigger and activationRules is
    // ignored.
    @JsonProperty("Activation events")
    public List<Automation_Rule_Event> activationEvents = null;

    // Consulted only when activationEvents is null and this list is non-empty; update then checks
    // started state in status.subrules.
    @JsonProperty("Activation rules")
    public List<String> activationRules = null;

    @JsonProperty("Times")
    public Automation_Rule_Times times;

    @JsonProperty("Sequence")
    public List<VmsGeneralCommandsMessage> sequence = null;

    @JsonProperty("Modbus outputs")
    public List<Automation_Rule_Modbus_Output> modbusOutputs = null;

    // Needs at least one of the three lists or the times block; identity, enabled and activation
    // rules are not considered.
    @JsonIgnore
    public boolean isValid() {
        return activationEvents != null || times != null || sequence != null || modbusOutputs != null;
    }
}
