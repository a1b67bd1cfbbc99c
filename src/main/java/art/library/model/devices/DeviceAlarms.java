/*
 * Holds four alarm activation times, clears them, ranks the active ones into one severity and
 * lists every alarm field by reflection. The severity is the highest level among the active
 * alarms, and a subclass that adds long alarm_ fields gets them listed without overriding
 * anything.
 */
package art.library.model.devices;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A device's alarms: each long alarm_* field holds its activation time in epoch ms, 0 when
 * inactive. Severity levels run 0..5 (DeviceGraphics.COLOR_ALARM).
 */
public class DeviceAlarms {

  @JsonProperty("Alarm offline")
  public long alarm_offline;

  @JsonProperty("Alarm invalid")
  public long alarm_invalid;

  @JsonProperty("Alarm disabled")
  public long alarm_disabled;

  @JsonProperty("Alarm simulated")
  public long alarm_simulated;

  @JsonIgnore
  public void clear() {
    alarm_offline = 0;
    alarm_invalid = 0;
    alarm_disabled = 0;
    alarm_simulated = 0;
  }

  @JsonIgnore
  public int getServerityAlarm() {
    // Stays 0 when no alarm is active.
    int result = 0;
    // Each active alarm raises the result to its level, and max keeps the highest. With invalid
    // and simulated both active the result is 4; with offline active it is 5 whatever else is set.
    if (alarm_simulated > 0) result = Math.max(result, 1);
    if (alarm_disabled > 0) result = Math.max(result, 1);
    if (alarm_invalid > 0) result = Math.max(result, 4);
    if (alarm_offline > 0) result = Math.max(result, 5);
    return result;
  }

  /** Every long alarm_* field of the class and its superclasses. */
  @JsonProperty("Alarms implemented")
  public List<MyAlarm> getAlarms() {
    List<MyAlarm> result = new ArrayList<>();
    // Walking up the superclasses picks up alarm fields declared by subclasses as well as these
    // four.
    for (Class<?> clazz = getClass(); clazz != null; clazz = clazz.getSuperclass()) {
      for (Field field : clazz.getDeclaredFields()) {
        // Only primitive long fields count; an alarm_ field of another type is skipped.
        if (field.getType() == long.class && field.getName().startsWith("alarm_")) {
          try {
            result.add(new MyAlarm(field.getName(), field.getLong(this)));
          } catch (IllegalAccessException e) {
            // Only public fields are alarms.
          }
        }
      }
    }
    return result;
  }

  public static class MyAlarm {

    @JsonProperty("Name")
    public String name;

    @JsonProperty("Timestamp")
    public long timestamp;

    /**
     * No-argument constructor so Jackson can build a MyAlarm when reading.
     */
    public MyAlarm() {}

    public MyAlarm(String name, long timestamp) {
      this.name = name;
      this.timestamp = timestamp;
    }
  }
}
