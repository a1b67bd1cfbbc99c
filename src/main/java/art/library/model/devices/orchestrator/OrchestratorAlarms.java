/*
 * Adds four orchestrator alarm values to the base device alarms. A value above zero counts as
 * active. clear resets them together with the base alarms. Severity is the maximum of the base
 * severity and the level of each active alarm.
 */
package art.library.model.devices.orchestrator;

import art.library.model.devices.DeviceAlarms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Orchestrator alarms")
@JsonPropertyOrder({
					   "Alarm offline",
					   "Alarm invalid",
					   "Alarm disabled",
					   "Alarm simulated",
					   "Alarms implemented",
					   "Alarms configuration",

					   "Alarm protocol",
					   "Alarm camera",
					   "Alarm storage",
					   "Alarm detections"
				   })
public class OrchestratorAlarms extends DeviceAlarms {
@JsonProperty("Alarm protocol")
public long alarm_protocol;

@JsonProperty("Alarm camera")
public long alarm_camera;

@JsonProperty("Alarm storage")
public long alarm_storage;

@JsonProperty("Alarm detections")
public long alarm_detections;

@JsonIgnore
@Override
public void clear() {
    // Called first so the inherited alarms are reset as well as the four declared here.
    super.clear();

    alarm_protocol = 0;
    alarm_camera = 0;
    alarm_storage = 0;
    alarm_detections = 0;
}

@JsonIgnore
@Override
public int getServerityAlarm() {
    // Never lowers the base level. For example, base 2 with a camera alarm gives 4, and with only
    // a detections alarm gives 3.
    int result = super.getServerityAlarm();
    if (alarm_protocol > 0) result = Math.max(result, 4);
    if (alarm_camera > 0) result = Math.max(result, 4);
    if (alarm_storage > 0) result = Math.max(result, 4);
    if (alarm_detections > 0) result = Math.max(result, 3);
    return result;
}
}
