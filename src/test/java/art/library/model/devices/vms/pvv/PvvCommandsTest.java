/*
 * Checks how PVV commands name the one action they stand for, list every requested action in a
 * fixed order, and translate names through the shared Model.languages map. It also checks the
 * priority that locks a PVV status.
 */
package art.library.model.devices.vms.pvv;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.Model;
import art.library.model.devices.vms.pvv.commands.PvvCommandsAlgorithm;
import art.library.model.devices.vms.pvv.commands.PvvCommandsConfiguration;
import art.library.model.devices.vms.pvv.commands.PvvCommandsMessage;
import art.library.model.transactions.messages.ConfigurationMessages;

import java.util.List;

import org.junit.jupiter.api.Test;

class PvvCommandsTest {

    @Test
    void actionNameTakesTheStrongestRequest() {
        // With no field set the name is "?" and the description is empty.
        PvvCommands commands = new PvvCommands();
        assertEquals("?", commands.getActionName());
        assertEquals(List.of(), commands.getDescription(null));
        // Each request set from here on outranks those set before it: reset, algorithm, turnOff,
        // configuration, message, then liberate.
        commands.reset = 1;
        assertEquals("Reset", commands.getActionName());
        commands.algorithm = new PvvCommandsAlgorithm();
        assertEquals("Set algorithm parameters", commands.getActionName());
        commands.turnOff = 1;
        assertEquals("Turn off", commands.getActionName());
        commands.configuration = new PvvCommandsConfiguration();
        assertEquals("Configuration", commands.getActionName());
        commands.message = new PvvCommandsMessage();
        assertEquals("Turn on", commands.getActionName());
        // liberate 0 reads as "Lock", while 1 reads as "Liberate".
        commands.liberate = 0;
        assertEquals("Lock", commands.getActionName());
        // The description keeps its own order whatever the ranking, and calls the configuration
        // request "Set configuration" rather than "Configuration".
        assertEquals(List.of("Reset", "Turn on", "Set configuration", "Turn off", "Set algorithm parameters", "Lock"), commands.getDescription(null));

        commands.reset = 0;
        commands.turnOff = 0;
        // liberate 2 is neither lock nor liberate and adds nothing. reset and turnOff at 0 drop
        // out as well.
        commands.liberate = 2;
        assertEquals(List.of("Turn on", "Set configuration", "Set algorithm parameters"), commands.getDescription(null));
    }

    @Test
    void actionsInALanguage() {
        // Model.languages is static and shared, so the finally block removes the entry for later
        // tests.
        ConfigurationMessages spanish = new ConfigurationMessages();
        spanish.messages.put("Lock", "Bloquear");
        spanish.messages.put("Set configuration", "Configurar");
        Model.languages.put("es", spanish);
        try {
            PvvCommands commands = new PvvCommands();
            commands.configuration = new PvvCommandsConfiguration();
            commands.liberate = 0;
            // Only names with an entry in the Spanish map are translated.
            assertEquals("Bloquear", commands.getActionName("es"));
            assertEquals(List.of("Configurar", "Bloquear"), commands.getDescription("es"));
            // getActions lists all six actions in its own order. "Lock" is translated, but
            // "Configuration" stays as is because the map only holds "Set configuration".
            assertEquals(List.of("Configuration", "Reset", "Liberate", "Turn off", "Turn on", "Bloquear"), commands.getActions("es"));
            assertEquals(List.of("Configuration", "Reset", "Liberate", "Turn off", "Turn on", "Lock"), commands.getActions());
        } finally {
            Model.languages.remove("es");
        }
    }

    @Test
    void lockedAtPriority256() {
        // The default priority is not locked.
        PvvStatus status = new PvvStatus();
        assertFalse(status.isLocked());
        status.priority = 256;
        assertTrue(status.isLocked());
    }
}
