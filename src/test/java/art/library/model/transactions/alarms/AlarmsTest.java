/*
 * Checks how Alarms keeps a list of alarms built from devices' alarm fields. Each updateAlarms
 * call reads every device's alarm object. It opens an Alarm keyed class.device.alarm when a field
 * holds a time, and closes it once the field is cleared. Each alarm takes the first matching user
 * configuration and the description from alarm information. updateHistoricalAlarms adds closed
 * alarms from history records, and static reflection helpers read individual fields from alarm
 * objects.
 */
package art.library.model.transactions.alarms;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarmHistorical;
import art.library.model.devices.automation.Automation;
import art.library.model.devices.automation.AutomationAlarms;
import art.library.model.devices.cctv.recording.Recorder;
import art.library.model.devices.orchestrator.Orchestrator;
import art.library.model.devices.user.UserAlarmConfiguration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AlarmsTest {

    /**
     * Builds a user configuration matching one class, device and alarm name.
     */
    static UserAlarmConfiguration configuration(String clazz, String device, String alarm) {
        UserAlarmConfiguration configuration = new UserAlarmConfiguration();
        configuration.clazz = clazz;
        configuration.deviceIdentifier = device;
        configuration.alarmName = alarm;
        return configuration;
    }

    /**
     * Alarm information is keyed by class and alarm name, not by device.
     */
    static AlarmInformation information(String clazz, String alarm, String description) {
        AlarmInformation information = new AlarmInformation();
        information.clazz = clazz;
        information.alarmName = alarm;
        information.description = description;
        return information;
    }

    /**
     * A history record gives the device identifier, the alarm name and activation and deactivation
     * times.
     */
    static DeviceAlarmHistorical historical(String device, String alarm, long activation, long deactivation) {
        DeviceAlarmHistorical historical = new DeviceAlarmHistorical();
        historical.identifier = device;
        historical.alarm = alarm;
        historical.tsActivation = activation;
        historical.tsDeactivation = deactivation;
        return historical;
    }

    /**
     * Collects every alarm with a key, since a closed alarm and a newer open one can share the
     * same key.
     */
    static List<Alarm> alarms(Alarms alarms, String identifier) {
        List<Alarm> result = new ArrayList<>();
        for (Alarm alarm : alarms.getAlarmsList()) {
            if (alarm.getIdentifier().equals(identifier)) result.add(alarm);
        }
        return result;
    }

    @Test
    void liveAlarmList() {
        Automation automation = new Automation("A1");
        Orchestrator orchestrator = new Orchestrator("O1");
        Recorder recorder = new Recorder("R1");
        List<Device> devices = List.of(automation, orchestrator, recorder);
        ((AutomationAlarms) automation.getDeviceAlarms()).alarm_rule_active = 1000;
        // The orchestrator has no alarm set, so the two alarms come from the automation and the
        // recorder.
        recorder.getDeviceAlarms().alarm_schedule = 2000;
        UserAlarmConfiguration scheduleConfiguration = configuration("Recorder", "R1", "alarm_schedule");

        Alarms alarms = new Alarms();
        alarms.setAlarmsInformation(List.of(information("Recorder", "alarm_schedule", "Recording schedule failed")));
        alarms.updateAlarms(List.of(scheduleConfiguration), devices);

        // The recorder, after an automation and an orchestrator, is still read.
        assertEquals(2, alarms.getAlarmsList().size());
        // Description from the alarm information, plus the matching configuration.
        Alarm schedule = alarms(alarms, "Recorder.R1.alarm_schedule").get(0);
        assertTrue(schedule.isActive());
        assertEquals(2000, schedule.timestampActivation);
        assertEquals("Recording schedule failed", schedule.alarmInformation.description);
        assertSame(scheduleConfiguration, schedule.alarmUserConfiguration);
        Alarm rule = alarms(alarms, "Automation.A1.alarm_rule_active").get(0);
        // With no information the description falls back to the alarm name, and with no
        // configuration none is attached.
        assertEquals("alarm_rule_active", rule.alarmInformation.description);
        assertNull(rule.alarmUserConfiguration);

        // Clearing the recorder's alarms closes the same Alarm object on the next update, and the
        // list keeps both entries.
        recorder.getDeviceAlarms().clear();
        long before = System.currentTimeMillis();
        alarms.updateAlarms(List.of(scheduleConfiguration), devices);

        assertEquals(2, alarms.getAlarmsList().size());
        assertFalse(schedule.isActive());
        // The deactivation time is taken from the clock during the update, not from the device.
        assertTrue(schedule.timestampDeactivation >= before);
        assertTrue(rule.isActive());
        assertEquals("Recording schedule failed", alarms.getAlarmMessage("Recorder", "alarm_schedule"));
    }

    @Test
    void aClosedAlarmFreesItsKeyForTheNextActivation() {
        Recorder recorder = new Recorder("R1");
        Alarms alarms = new Alarms();
        recorder.getDeviceAlarms().alarm_speed = 10;
        // Activation at 10 opens the alarm, and clearing closes it on the next update.
        alarms.updateAlarms(List.of(), List.of(recorder));
        recorder.getDeviceAlarms().clear();
        alarms.updateAlarms(List.of(), List.of(recorder));
        alarms.updateAlarms(List.of(), List.of(recorder)); // still clear: nothing more
        assertEquals(1, alarms.getAlarmsList().size());

        // A new time after the close opens a second Alarm beside the closed one.
        recorder.getDeviceAlarms().alarm_speed = 20;
        alarms.updateAlarms(List.of(), List.of(recorder));
        recorder.getDeviceAlarms().alarm_speed = 30; // a new time for an open alarm changes nothing
        alarms.updateAlarms(List.of(), List.of(recorder));

        // One closed entry from time 10 and one open entry from time 20 share the key.
        List<Alarm> speed = alarms(alarms, "Recorder.R1.alarm_speed");
        assertEquals(2, speed.size());
        assertEquals(1, speed.stream().filter(Alarm::isActive).count());
        assertEquals(20, speed.stream().filter(Alarm::isActive).findAny().get().timestampActivation);
    }

    @Test
    void configurationsAttachFirstMatchAndAnEmptyListKeepsThem() {
        Orchestrator orchestrator = new Orchestrator("O1");
        orchestrator.getDeviceAlarms().alarm_offline = 5;
        UserAlarmConfiguration first = configuration("Orchestrator", "O1", "alarm_offline");
        UserAlarmConfiguration second = configuration("Orchestrator", "O1", "alarm_offline");
        UserAlarmConfiguration other = configuration("Orchestrator", "O2", "alarm_offline");
        Alarms alarms = new Alarms();

        // other names device O2 and is skipped. first and second match equally, and the earlier
        // one is attached.
        alarms.updateAlarms(List.of(other, first, second), List.of(orchestrator));
        Alarm alarm = alarms.getAlarmsList().get(0);
        assertSame(first, alarm.alarmUserConfiguration);

        // An empty or non-matching configuration list leaves the attached configuration in place.
        alarms.updateAlarms(List.of(), List.of(orchestrator));
        assertSame(first, alarm.alarmUserConfiguration);
        alarms.updateAlarms(List.of(other), List.of(orchestrator));
        assertSame(first, alarm.alarmUserConfiguration);
    }

    @Test
    void historicalAlarmsAreClosedEntriesThatMeetTheirConfiguration() {
        Recorder recorder = new Recorder("R1");
        recorder.getDeviceAlarms().alarm_schedule = 1; // an open alarm of the same name stays apart
        Alarms alarms = new Alarms();
        alarms.updateAlarms(List.of(), List.of(recorder));
        alarms.setAlarmsInformation(List.of(information("Recorder", "alarm_stopped", "Recorder stopped")));

        // R9 is not among the devices and is skipped. Each R1 record becomes a closed alarm with
        // the record's times.
        alarms.updateHistoricalAlarms(new DeviceAlarmHistorical[] {
                historical("R9", "alarm_stopped", 100, 200), // unknown device: skipped
                historical("R1", "alarm_stopped", 100, 200),
                historical("R1", "alarm_schedule", 300, 400)}, List.of(recorder));

        // The open schedule alarm, the historical stopped alarm and the historical schedule alarm
        // make three.
        assertEquals(3, alarms.getAlarmsList().size());
        Alarm stopped = alarms(alarms, "Recorder.R1.alarm_stopped").get(0);
        assertEquals("Recorder", stopped.alarmInformation.clazz);
        assertEquals("Recorder stopped", stopped.alarmInformation.description);
        assertEquals(100, stopped.timestampActivation);
        assertEquals(200, stopped.timestampDeactivation);
        assertFalse(stopped.isActive());
        // The closed historical schedule entry does not replace the open one.
        assertEquals(1, alarms(alarms, "Recorder.R1.alarm_schedule").stream().filter(Alarm::isActive).count());

        UserAlarmConfiguration configuration = configuration("Recorder", "R1", "alarm_stopped");
        // A later update attaches configurations to historical alarms too.
        alarms.updateAlarms(List.of(configuration), List.of(recorder));
        assertSame(configuration, stopped.alarmUserConfiguration);
    }

    @Test
    void alarmMessagesFallBackToTheKeyAndDuplicatesKeepThePreviousSet() {
        Alarms alarms = new Alarms();
        // Without information the message is the alarm name itself.
        assertEquals("alarm_camera", alarms.getAlarmMessage("Orchestrator", "alarm_camera"));

        alarms.setAlarmsInformation(List.of(information("Orchestrator", "alarm_camera", "Camera lost")));
        assertEquals("Camera lost", alarms.getAlarmMessage("Orchestrator", "alarm_camera"));
        assertEquals("alarm_camera", alarms.getAlarmMessage("Recorder", "alarm_camera"));

        // With two entries for one key the new set is not taken, and the earlier description
        // stays.
        alarms.setAlarmsInformation(List.of(information("Orchestrator", "alarm_camera", "A"),
                information("Orchestrator", "alarm_camera", "B")));
        assertEquals("Camera lost", alarms.getAlarmMessage("Orchestrator", "alarm_camera"));
    }

    // A device's alarms whose alarm has a message beside it.
    public static class MessageAlarms extends AutomationAlarms {
        /**
         * Text fields that sit beside alarm fields of the matching name.
         */
        public String message_rule_active = "rule 7";
        public String message_rule_execution = null;
    }

    @Test
    void reflectionLooksInTheSuperclassThenTheClass() throws Exception {
        MessageAlarms messageAlarms = new MessageAlarms();
        messageAlarms.alarm_offline = 4;
        messageAlarms.alarm_rule_active = 7;
        // alarm_rule_active is declared in the direct superclass and is read.
        assertEquals(7, Alarms.getValue(messageAlarms, "alarm_rule_active"));
        assertEquals(0, Alarms.getValue(messageAlarms, "alarm_offline")); // two levels up: not seen
        // The string field declared in the class gives 0 from getValue.
        assertEquals(0, Alarms.getValue(messageAlarms, "message_rule_active"));
        // getValueString wraps the value as " (" value " )", so null gives " (null )", and a
        // missing field gives "".
        assertEquals(" (rule 7 )", Alarms.getValueString(messageAlarms, "message_rule_active"));
        assertEquals(" (null )", Alarms.getValueString(messageAlarms, "message_rule_execution"));
        assertEquals("", Alarms.getValueString(messageAlarms, "message_offline"));

        List<Field> fields = new ArrayList<>();
        // getFields appends to the given list; the class's own field comes first, followed by
        // inherited ones such as alarm_simulated.
        Alarms.getFields(MessageAlarms.class.getName(), fields);
        assertEquals("message_rule_active", fields.get(0).getName());
        assertTrue(fields.stream().anyMatch(field -> field.getName().equals("alarm_simulated")));
        List<Field> none = new ArrayList<>();
        // An unknown class name leaves the list empty instead of throwing.
        Alarms.getFields("no.such.Clazz", none);
        assertTrue(none.isEmpty());
    }
}
