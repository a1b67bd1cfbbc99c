/*
 * Adds two rule alarm counters to the shared device alarms and includes them in clearing and in
 * severity.
 */
package art.library.model.devices.automation;

import art.library.model.devices.DeviceAlarms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Automation alarms")
@JsonPropertyOrder({
  "Alarm rule active",
  "Alarm rule execution",
  "Alarm offline",
  "Alarm invalid",
  "Alarm disabled",
  "Alarm simulated",
  "Alarms implemented",
  "Alarms configuration"
})
public class AutomationAlarms extends DeviceAlarms {

  @JsonProperty("Alarm rule active")
  public long alarm_rule_active;

  @JsonProperty("Alarm rule execution")
  public long alarm_rule_execution;

  @JsonIgnore
  @Override
  public void clear() {
    super.clear();
    // Both counters are reset after the base alarms, so a clear leaves every alarm at zero.
    alarm_rule_active = 0;
    alarm_rule_execution = 0;
  }

  @JsonIgnore
  @Override
  public int getServerityAlarm() {
    // Starts from the base severity and only raises it: an active rule gives at least 2 and a rule
    // execution alarm at least 3. For example, base 1 with both set gives 3, and base 4 stays 4.
    int result = super.getServerityAlarm();
    if (alarm_rule_active > 0) result = Math.max(result, 2);
    if (alarm_rule_execution > 0) result = Math.max(result, 3);
    return result;
  }
}
