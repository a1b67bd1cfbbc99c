/*
 * Checks the orchestrator status timestamp, camera lookup and default mode, and the command names
 * with their language fallback. The second test shows the order of message lookup: first the
 * requested language's messages, then the default configuration messages, then the key itself. The
 * Spanish set and the default ? entry both live in shared static state and are removed in finally.
 */
package art.library.model.devices.orchestrator;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.Model;
import art.library.model.devices.orchestrator.status.OrchestratorStatusCamera;
import art.library.model.transactions.messages.ConfigurationMessages;

import java.time.LocalDateTime;
import java.time.ZoneId;

import org.junit.jupiter.api.Test;

class OrchestratorStatusTest {

  @Test
  void statusTimestampCamerasAndCommands() throws Exception {
    OrchestratorStatus status = Serialization.mapper.readValue("{\"Datetime\": \"2024-03-04T10:15:30.250\", \"Cameras\": ["
        + "{\"Number\": 1, \"Name\": \"North\", \"FPS\": 25}, {\"Number\": 2, \"Name\": \"South\"}]}", OrchestratorStatus.class);
    // Datetime has no offset, so it is read in the system default zone.
    assertEquals(LocalDateTime.of(2024, 3, 4, 10, 15, 30, 250_000_000).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        status.getTimestamp());
    assertEquals(2, status.getCamera("South").number);
    // Camera names are matched case-sensitively.
    assertNull(status.getCamera("south"));
    // The JSON has no Mode key, so the default mode is MODE_AUTOMATION_ON.
    assertEquals(OrchestratorStatus.MODE_AUTOMATION_ON, status.mode);

    status.datetime = "2024-03-04 10:15";
    // Text that is not in ISO form, and a null value, both give 0 instead of an error.
    assertEquals(0, status.getTimestamp());
    status.datetime = null;
    assertEquals(0, status.getTimestamp());

    OrchestratorCommands commands = new OrchestratorCommands();
    assertEquals("?", commands.getActionName());
    assertTrue(commands.getActions().isEmpty());
    // A null operation gives an empty result rather than an exception.
    assertTrue(commands.getOperation(null).isEmpty());
  }

  @Test
  void messagesFallBackToTheDefaultLanguageAndThenToTheKey() {
    ConfigurationMessages spanish = new ConfigurationMessages();
    spanish.messages.put("?", "¿?");
    Model.languages.put("es", spanish);
    Model.configuration.messages.put("?", "Unknown");
    try {
      OrchestratorCommands commands = new OrchestratorCommands();
      assertEquals("¿?", commands.getActionName("es"));
      // fr has no message set, so the default configuration's text for ? is used.
      assertEquals("Unknown", commands.getActionName("fr"));
      assertEquals("Unknown", commands.getActionName());
      // The key is in neither the Spanish nor the default set, so the key itself comes back.
      assertEquals("Alarm offline", Model.getMessage("es", "Alarm offline"));
    } finally {
      Model.languages.remove("es");
      Model.configuration.messages.remove("?");
    }
  }
}
