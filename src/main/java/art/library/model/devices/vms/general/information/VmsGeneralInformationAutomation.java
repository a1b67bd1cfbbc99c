/*
 * Describes the automation configured for a VMS: a name, the rule list and a connection block, all
 * public and null until deserialized or set. VmsGeneralInformation holds one of these in its
 * automation field.
 */
package art.library.model.devices.vms.general.information;

import art.library.model.devices.automation.types.Automation_Rule;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value = "Vms general information automation")
@JsonPropertyOrder({
	"Name",
	"Automation rules",
	"Connection"
})
public class VmsGeneralInformationAutomation {

	@JsonProperty("Name")
	public String name = null;
	@JsonProperty("Automation rules")
	public List<Automation_Rule> rules = null;
	@JsonProperty("Connection")
	public VmsGeneralInformationAutomationConnection connection = null;

}
