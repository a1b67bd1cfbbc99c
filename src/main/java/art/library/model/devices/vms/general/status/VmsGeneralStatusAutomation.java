/*
 * Runtime automation state carried in VmsGeneralStatus: a name and the rule list, plus a derived
 * Enabled flag.
 */
package art.library.model.devices.vms.general.status;

import art.library.model.devices.automation.types.Automation_Rule;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName(value = "Vms general status automation")
@JsonPropertyOrder({
	"Name",
	"Automation rules"
})
public class VmsGeneralStatusAutomation {

	@JsonProperty("Name")
	public String name = null;
	@JsonProperty("Automation rules")
	public List<Automation_Rule> rules = null;

	// True when at least one rule is enabled
	@JsonProperty("Enabled")
	public boolean enabled() {
		// Because of @JsonProperty, Jackson writes this method's result as "Enabled". A null rules
		// list, or a rule with a null configuration, throws inside the loop; the exception is
		// caught, printed and reported as false.
		try {
			for (Automation_Rule rule : rules) {
				if (rule.configuration.enabled) {
					return true;
				}
			}
			return false;
		}catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

}
