/*
 * Realtime part of an automation device, holding the rule that is running now under the JSON key
 * "Active rule".
 */
package art.library.model.devices.automation;

import art.library.model.devices.DeviceRealtime;
import art.library.model.devices.automation.realtime.AutomationRealtime_Rule;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Automation realtime")
@JsonPropertyOrder({
  "Active rule"
})
public class AutomationRealtime extends DeviceRealtime {

  // Holds one rule at a time; assigning a new one replaces the previous one.
  @JsonProperty("Active rule") public AutomationRealtime_Rule rule;


}
