/*
 * Checks the neural orchestrator payloads: plate reads and alarm events in JSON, and the heartbeat
 * in XML through JAXB. The plates helper builds a plate read with a chosen camera and vehicle
 * class. getDetection turns the read's text fields into numbers and a millisecond timestamp, and
 * it keeps the source plate object as its detail. The vehicle-class and object-class lookups give
 * Unknown for codes they do not know.
 */
package art.library.model.devices.orchestrator.types.neural;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;

import java.io.StringReader;
import java.time.LocalDateTime;
import java.time.ZoneId;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class Orchestrator_NeuralTest {

  /**
   * camera and vehicleClass are spliced into the JSON as strings, so non-numeric values can be
   * tried as well.
   */
  static Orchestrator_Neural_Plates plates(String camera, String vehicleClass) throws Exception {
    return Serialization.mapper.readValue("{\"infoplate\": {\"DateHour\": \"2024-03-04T10:15:30.250\", \"Plate\": \"1234BCD\","
        + " \"ComputerID\": \"1\", \"CamID\": \"" + camera + "\", \"LaneID\": \"2\", \"VehicleClass\": \"" + vehicleClass + "\"}}",
        Orchestrator_Neural_Plates.class);
  }

  @Test
  void plateDetectionEventAndHeartbeat() throws Exception {
    Orchestrator_Neural_Plates plates = plates("3", "4");
    Orchestrator_Neural_Detection detection = plates.getDetection();
    // ComputerID, CamID and LaneID arrive as text and come out as numbers.
    assertEquals(1, detection.computer);
    assertEquals(3, detection.camera);
    assertEquals(2, detection.lane);
    // DateHour has no offset, so it is read in the system default zone.
    assertEquals(LocalDateTime.of(2024, 3, 4, 10, 15, 30, 250_000_000).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        detection.timestamp);
    assertEquals("1234BCD", detection.plate);
    // Vehicle class code 4 is named Truck.
    assertEquals("Truck", detection.vehicleClass);
    // The detection keeps the same plate object as its detail, not a copy.
    assertSame(plates.plate, detection.detail);

    Orchestrator_Neural_Event event = Serialization.mapper.readValue("{\"Source\": {\"IdSource\": 7}, \"AlarmDetail\":"
        + " {\"AlarmType\": 62, \"CameraMask\": 12, \"EventName\": \"Wrong way\", \"ObjectClass\": 5}}", Orchestrator_Neural_Event.class);
    assertEquals(7, event.source.identifier);
    // Alarm type 62 has this fixed name.
    assertEquals("Trigger to store an LPR or evidence image", event.detail.getAlarmTypeName());
    // 12 is binary 1100, so bits 2 and 3 are set; the lowest set bit, bit 2, is reported as camera
    // 3, which means cameras are counted from 1.
    assertEquals(3, event.detail.getCameraNumber()); // the lowest camera of the mask
    // Object class 5 is named Bus.
    assertEquals("Bus", event.detail.getObjectClassName());

    Orchestrator_Neural_Heartbeat heartbeat = (Orchestrator_Neural_Heartbeat) JAXBContext.newInstance(Orchestrator_Neural_Heartbeat.class)
        .createUnmarshaller().unmarshal(new StringReader("<HeartBeat><DateHour>2024-03-04T10:15:30.250</DateHour>"
            + "<FreeSpace>100</FreeSpace><TotalSpace>500</TotalSpace><Cameras>"
            + "<Camera><Id>1</Id><Name>North</Name><Status>1</Status><FPS>25</FPS></Camera>"
            + "<Camera><Id>2</Id><Name>South</Name><Status>0</Status><FPS>0</FPS></Camera></Cameras></HeartBeat>"));
    assertEquals(100, heartbeat.FreeSpace);
    assertEquals(500, heartbeat.TotalSpace);
    // Both Camera elements are read, in document order.
    assertEquals(2, heartbeat.Cameras.size());
    assertEquals("South", heartbeat.Cameras.get(1).Name);
    assertEquals(25, heartbeat.Cameras.get(0).FPS);
  }

  @Test
  void labelsFallBackAndBadPlatesThrow() throws Exception {
    assertEquals("Unknown", plates("3", "9").plate.getVehicleClassName());
    // The unlisted code 9 and the non-numeric text car both name the class Unknown.
    assertEquals("Unknown", plates("3", "car").plate.getVehicleClassName());
    // A non-numeric camera makes getDetection throw instead of giving a default.
    assertThrows(Exception.class, () -> plates("left", "2").getDetection());

    Orchestrator_Neural_EventDetail detail = new Orchestrator_Neural_EventDetail();
    // With no mask bits set, the camera number is 0.
    assertEquals(0, detail.getCameraNumber());
    detail.cameraMask = 1 << 15;
    // Bit 15 alone gives camera 15 + 1 = 16.
    assertEquals(16, detail.getCameraNumber());
    detail.objectClass = 9;
    assertEquals("Unknown", detail.getObjectClassName());
    // A new detail's default alarm type is named Standard.
    assertEquals("Standard", detail.getAlarmTypeName());
  }
}
