/*
 * Information part of an automation device; it adds a map of rule definitions keyed by integer to
 * the shared device information.
 */
package art.library.model.devices.automation;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.automation.types.Automation_Rule;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.HashMap;
import java.util.Map;

@JsonRootName("Automation information")
@JsonPropertyOrder({
  "Rules"
})
public class AutomationInformation extends DeviceInformation {

  // The map starts empty rather than null, so rules can be added without a null check; a duplicate
  // key replaces the earlier rule.
  @JsonProperty("Rules") public Map<Integer, Automation_Rule> rules = new HashMap<>();

}
