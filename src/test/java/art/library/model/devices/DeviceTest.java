/*
 * Tests device construction, visitor dispatch, alarm severity levels and Device's date/timestamp
 * conversion. The first test checks that constructors wire identifier, status, graphics and update
 * timestamps, then drives accept with and without commands through a recording visitor.
 * assertLevels uses reflection to set each alarm field by name. It checks the severity each alarm
 * gives alone, the maximum when several are set, and clear(). The last test checks that getDate
 * and getTimestamp round-trip and that bad input gives -1.
 */
package art.library.model.devices;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.automation.Automation;
import art.library.model.devices.automation.AutomationAlarms;
import art.library.model.devices.automation.AutomationInformation;
import art.library.model.devices.cctv.recording.Recorder;
import art.library.model.devices.cctv.recording.RecorderAlarms;
import art.library.model.devices.cctv.recording.RecorderStatus;
import art.library.model.devices.etd.Etd;
import art.library.model.devices.orchestrator.Orchestrator;
import art.library.model.devices.orchestrator.OrchestratorAlarms;
import art.library.model.devices.orchestrator.OrchestratorCommands;
import art.library.model.devices.traveltime.route.Route;
import art.library.model.devices.traveltime.segment.Segment;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DeviceTest {

  /** Records what was visited, and with which commands. */
  static class Names implements Visitor {
    /**
     * One entry per visit, in call order, so the final assertion also checks dispatch order.
     */
    final List<String> visits = new ArrayList<>();

    public void visit(Automation device) { visits.add("automation " + device.getIdentifier()); }
    /**
     * The commands overloads record the action name instead of the identifier. For a fresh
     * OrchestratorCommands the expected list shows "?".
     */
    public void visit(Automation device, DeviceCommands commands) { visits.add("automation " + commands.getActionName()); }
    public void visit(Orchestrator device) { visits.add("orchestrator " + device.getIdentifier()); }
    public void visit(Orchestrator device, DeviceCommands commands) { visits.add("orchestrator " + commands.getActionName()); }
    public void visit(Recorder device) { visits.add("recorder " + device.getIdentifier()); }
    public void visit(Recorder device, DeviceCommands commands) { visits.add("recorder " + commands.getActionName()); }
    public void visit(Etd device) {}
    public void visit(Etd device, DeviceCommands commands) {}
    public void visit(Route device) {}
    public void visit(Route device, DeviceCommands commands) {}
    public void visit(Segment device) {}
    public void visit(Segment device, DeviceCommands commands) {}
  }

  @Test
  void buildDevicesAndReachTheirParts() {
    // Taken before construction, so the constructor's update timestamps can be bounded from below.
    long before = System.currentTimeMillis();
    Automation automation = new Automation("A1");
    Orchestrator orchestrator = new Orchestrator("O1");
    Recorder recorder = new Recorder("R1");

    AutomationInformation information = automation.getDeviceInformation();
    assertEquals("A1", information.getIdentifier());
    assertEquals("O1", orchestrator.getDeviceInformation().getIdentifier());
    RecorderStatus status = recorder.getDeviceStatus();
    assertSame(recorder.status, status);
    assertSame(automation, automation.graphics.device);
    assertEquals("Recorder", recorder.getClassName());
    assertTrue(orchestrator.lastTimestampInformationUpdate >= before);
    // Information and alarm update times are set to the same value at construction.
    assertEquals(orchestrator.lastTimestampInformationUpdate, orchestrator.lastTimestampAlarmsUpdate);

    automation.alarms.alarm_offline = before;
    recorder.status.status = 2;
    // An offline alarm timestamp alone gives an automation severity 5.
    assertEquals(5, automation.getServerityAlarm());
    assertEquals(2, recorder.getStatus());

    Names visitor = new Names();
    for (Device device : new Device[] {automation, orchestrator, recorder}) {
      device.accept(visitor);
      // Each device dispatches to the visit overload for its own type, whatever the commands'
      // type: the recorder is also given an OrchestratorCommands.
      device.accept(visitor, new OrchestratorCommands());
    }
    // Etd, Route and Segment visits record nothing, so only these six entries appear.
    assertEquals(List.of("automation A1", "automation ?", "orchestrator O1", "orchestrator ?", "recorder R1", "recorder ?"),
        visitor.visits);
  }

  @Test
  void alarmSeverityPerAlarmAndClear() throws Exception {
    // Levels shared by every alarm class; each call adds the class's own alarms on top.
    Map<String, Integer> base = Map.of("alarm_offline", 5, "alarm_invalid", 4, "alarm_disabled", 1, "alarm_simulated", 1);
    assertLevels(new AutomationAlarms(), base, Map.of("alarm_rule_active", 2, "alarm_rule_execution", 3));
    assertLevels(new OrchestratorAlarms(), base,
        Map.of("alarm_protocol", 4, "alarm_camera", 4, "alarm_storage", 4, "alarm_detections", 3));
    assertLevels(new RecorderAlarms(), base, Map.of("alarm_schedule", 5, "alarm_stopped", 5, "alarm_speed", 4));
  }

  /** Each alarm alone gives its level, the highest active one wins, and clear() resets every one. */
  static void assertLevels(DeviceAlarms alarms, Map<String, Integer> base, Map<String, Integer> own) throws Exception {
    Map<String, Integer> levels = new java.util.HashMap<>(base);
    levels.putAll(own);
    // The reported alarm names must equal this union exactly, so an alarm added to a class without
    // a level here fails.
    assertEquals(levels.keySet(), alarms.getAlarms().stream().map(alarm -> alarm.name).collect(Collectors.toSet()));
    for (String name : levels.keySet()) {
      alarms.clear();
      // Sets the public long field named after the alarm; getField throws, failing the test, if
      // the class has no such public field.
      alarms.getClass().getField(name).setLong(alarms, 1000);
      // With only this alarm set, severity equals its level, e.g. 4 for a recorder's alarm_speed.
      assertEquals(levels.get(name), alarms.getServerityAlarm(), name);
      for (DeviceAlarms.MyAlarm alarm : alarms.getAlarms())
        assertEquals(alarm.name.equals(name) ? 1000 : 0, alarm.timestamp, alarm.name);
    }
    alarms.clear();
    // With every own alarm set, the highest level wins: 3 for the automation, 4 for the
    // orchestrator, 5 for the recorder.
    for (String name : own.keySet()) alarms.getClass().getField(name).setLong(alarms, 1000);
    assertEquals(own.values().stream().max(Integer::compare).get(), alarms.getServerityAlarm());
    alarms.clear();
    // After clear() the severity drops back to 0.
    assertEquals(0, alarms.getServerityAlarm());
    assertTrue(alarms.getAlarms().stream().allMatch(alarm -> alarm.timestamp == 0));
  }

  @Test
  void dateAndTimestampAreInverses() {
    // Millisecond precision survives the round trip, so the trailing 123 comes back intact.
    long timestamp = 1709546400123L;
    assertEquals(timestamp, Device.getTimestamp(Device.getDate(timestamp)));
    // An explicit offset is honoured: 10:00 at +01:00 is 09:00 UTC.
    assertEquals(Instant.parse("2024-03-04T09:00:00.250Z").toEpochMilli(),
        Device.getTimestamp("2024-03-04T10:00:00.250+01:00"));
    // Null and unparsable text both give -1 rather than an exception.
    assertEquals(-1, Device.getTimestamp(null));
    assertEquals(-1, Device.getTimestamp("yesterday"));
  }
}
