/*
 * Groups one automation rule with a sequence of VMS command messages as a plain Jackson data
 * object. Both fields start null, and the class has no logic.
 */
package art.library.model.devices.vms.general.commands;

import art.library.model.devices.automation.types.Automation_Rule;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value = "Vms automation commands")
@JsonPropertyOrder({
	"Automation rule",
	"Sequence"
})
public class VmsGeneralCommandsAutomation {

	@JsonProperty("Automation rule")
	public Automation_Rule rule = null;
	@JsonProperty("Sequence")
	public List<VmsGeneralCommandsMessage> sequence = null;

}
