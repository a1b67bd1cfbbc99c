/*
 * Round-trip tests for Serialization: model objects are written with toPrettyString, read back
 * through the shared mapper, and compared with Serialization.equals. The first test checks the
 * pretty layout and key names of an Orchestrator, that derived values survive reading, and that
 * equals notices a changed alarm. The second covers automation rules stored by number and meteo
 * status, whose read order differs from its write order.
 */
package art.library.interop.serialization;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.automation.Automation;
import art.library.model.devices.automation.types.Automation_Rule;
import art.library.model.devices.automation.types.Automation_Rule_Event;
import art.library.model.devices.meteo.MeteoStatus;
import art.library.model.devices.meteo.status.MeteoStatusSensor;
import art.library.model.devices.orchestrator.Orchestrator;
import art.library.model.devices.orchestrator.status.OrchestratorStatusCamera;

import java.util.List;

import org.junit.jupiter.api.Test;

class SerializationTest {

  @Test
  void deviceToPrettyJsonAndBack() throws Exception {
    Orchestrator orchestrator = new Orchestrator("O1");
    orchestrator.information.latitude = 40.4;
    orchestrator.getDeviceStatus().datetime = "2024-03-04T10:15:30.250";
    OrchestratorStatusCamera camera = new OrchestratorStatusCamera();
    camera.name = "North";
    camera.fps = 25;
    orchestrator.getDeviceStatus().cameras.add(camera);
    orchestrator.getDeviceAlarms().alarm_camera = 1000;

    // The pretty form indents by two spaces, so top-level keys such as Information sit two spaces
    // in. The JSON is the assertion message, so a failure prints it.
    String json = Serialization.toPrettyString(orchestrator);
    assertTrue(json.contains("\n  \"Information\" : {"), json);
    assertTrue(json.contains("\"Alarms implemented\""), json);
    assertFalse(json.contains("deviceCommandsEmpty"), json);
    Orchestrator read = Serialization.mapper.readValue(json, Orchestrator.class);
    // Equality is checked through Serialization.equals on the two objects, not through the
    // classes' own equals.
    assertTrue(Serialization.equals(orchestrator, read));
    assertEquals("O1", read.getIdentifier());
    assertEquals(25, read.getDeviceStatus().getCamera("North").fps);
    // Severity 4 comes from the alarm_camera timestamp set before writing, recomputed on the read
    // copy.
    assertEquals(4, read.getServerityAlarm());
    // Reading rebuilds the graphics object so that it points back at the read device rather than
    // the original.
    assertSame(read, read.graphics.device);

    // Changing an alarm on the copy alone must make the pair compare unequal.
    read.getDeviceAlarms().alarm_camera = 0;
    assertFalse(Serialization.equals(orchestrator, read));
  }

  @Test
  void modelObjectsWithDerivedKeysReadBack() throws Exception {
    Automation automation = new Automation("A1");
    Automation_Rule rule = new Automation_Rule();
    rule.configuration.number = 4;
    rule.configuration.activationEvents = List.of(new Automation_Rule_Event());
    rule.status.startTimestamp = 1000L;
    rule.status.setExecuting(true);
    automation.getDeviceInformation().rules.put(4, rule);
    // The rule is stored under the key 4, matching its configured number.
    Automation readAutomation = Serialization.mapper.readValue(Serialization.toPrettyString(automation), Automation.class);
    assertTrue(Serialization.equals(automation, readAutomation));
    Automation_Rule readRule = readAutomation.getDeviceInformation().rules.get(4);
    // The executing flag set before writing comes back as the state Executing.
    assertEquals("Executing", readRule.status.getState());
    assertEquals(1000L, readRule.status.startTimestamp);

    // "Present weather" is written after the sensors it is read into.
    MeteoStatus meteo = new MeteoStatus();
    // Type and main value are the only sensor fields set; the round trip must still compare equal.
    MeteoStatusSensor sensor = new MeteoStatusSensor();
    sensor.type = 1;
    sensor.main = 61;
    meteo.lsensor.add(sensor);
    meteo.measurementTimestamp = 5000;
    MeteoStatus readMeteo = Serialization.mapper.readValue(Serialization.toPrettyString(meteo), MeteoStatus.class);
    assertTrue(Serialization.equals(meteo, readMeteo));
    // The timestamp of 5000 is read back through the millisecond getter unchanged.
    assertEquals(5000, readMeteo.getMeasurementTimestampMillis());
  }
}
