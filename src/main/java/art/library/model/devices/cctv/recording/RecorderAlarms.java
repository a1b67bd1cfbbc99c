/*
 * Extends the device alarms with three counters that clear() resets and that raise the severity
 * reported by getServerityAlarm.
 */
package art.library.model.devices.cctv.recording;

import art.library.model.devices.DeviceAlarms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Recorder alarms")
public class RecorderAlarms extends DeviceAlarms {

    @JsonProperty("Alarm schedule")
    public long alarm_schedule = 0;
    @JsonProperty("Alarm stopped")
    public long alarm_stopped = 0;
    @JsonProperty("Alarm speed")
    public long alarm_speed = 0;

    @JsonIgnore
    @Override
    public void clear() {
        // Parent alarms are cleared first, so inherited state resets together with these counters.
        super.clear();
        alarm_schedule = 0;
        alarm_stopped = 0;
        alarm_speed = 0;
    }

    @JsonIgnore
    @Override
    public int getServerityAlarm() {
        // Starts from the parent severity and raises it to at least 5 for schedule or stopped and
        // at least 4 for speed. For example, parent 2 with only alarm_speed 1 gives 4, and parent
        // 6 stays 6.
        int result = super.getServerityAlarm();
        if (alarm_schedule > 0) {
            result = Math.max(result, 5);
        }
        if (alarm_stopped > 0) {
            result = Math.max(result, 5);
        }
        if (alarm_speed > 0) {
            result = Math.max(result, 4);
        }
        return result;
    }
}
