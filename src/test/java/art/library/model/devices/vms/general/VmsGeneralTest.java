/*
 * Checks what sign information parsed from JSON reports about its display: resolution, pictogram
 * size, colors and type. It also checks how a sign status reports messages, text, blocking and
 * automation, and how PVV commands and status read. STATIC_SIGN describes a static DGT sign with
 * two text lines and a pictogram. Tests parse it and its variants through the shared Serialization
 * mapper, or build objects field by field, then query the derived values.
 */
package art.library.model.devices.vms.general;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.automation.types.Automation_Rule;
import art.library.model.devices.vms.general.status.VmsGeneralStatusAutomation;
import art.library.model.devices.vms.general.status.VmsGeneralStatusMessage;
import art.library.model.devices.vms.pvv.PvvCommands;
import art.library.model.devices.vms.pvv.PvvStatus;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class VmsGeneralTest {

    /**
     * Line one has 12 characters, yellow or white text on black. Line two has 16 characters, white
     * text on black or blue. The pictogram is 64 by 48, and the 96 by 32 size is present too.
     */
    static final String STATIC_SIGN = "{\"Type\": \"DGT\", \"Width\": 96, \"Height\": 32, \"DGT\": {\"Lines\": ["
            + " {\"Characters\": 12, \"Text colors\": [\"#FFFF00\", \"#FFFFFF\"], \"Background colors\": [\"#000000\"]},"
            + " {\"Characters\": 16, \"Text colors\": [\"#FFFFFF\"], \"Background colors\": [\"#000000\", \"#0000FF\"]}],"
            + " \"Pictogram width\": 64, \"Pictogram height\": 48}}";

    /**
     * Builds a rule whose configuration carries only the enabled flag.
     */
    static Automation_Rule rule(boolean enabled) {
        Automation_Rule rule = new Automation_Rule();
        rule.configuration.enabled = enabled;
        return rule;
    }

    /**
     * A null array leaves the message with a null text list, which makes a text search fail on
     * that message.
     */
    static VmsGeneralStatusMessage message(String... lines) {
        VmsGeneralStatusMessage message = new VmsGeneralStatusMessage();
        message.ltext = (lines == null) ? null : List.of(lines);
        return message;
    }

    @Test
    void messageSigns() throws Exception {
        VmsGeneralInformation information = Serialization.mapper.readValue(STATIC_SIGN, VmsGeneralInformation.class);
        assertTrue(information.hasStaticText());
        // A static sign's resolution comes from its lines, two lines and 16 characters, not from
        // the 96 by 32 size.
        assertEquals("2 x 16", information.getResolutionType());
        assertEquals(new Dimension(64, 48), information.getPictogramDimension());
        // Colors are gathered over all lines in order with repeats dropped: line two's white text
        // and black background are not listed a second time, and its blue is added.
        assertEquals(List.of(Color.YELLOW, Color.WHITE), information.getForegroundColors());
        assertEquals(List.of(Color.BLACK, Color.BLUE), information.getBackgroundColors());
        assertEquals("DGT", information.getType());

        // Priority 256 blocks the sign. A rule parsed from an empty object counts as disabled, so
        // automation is off.
        VmsGeneralStatus status = Serialization.mapper.readValue("{\"Priority\": 256, \"Messages\": [{\"Text\": [\"ACCIDENT\", \"KM 12\"]}],"
                + " \"Automation\": {\"Automation rules\": [{}]}}", VmsGeneralStatus.class);
        assertTrue(status.hasMessages());
        assertTrue(status.containText("KM 12"));
        assertTrue(status.isBlocked());
        assertFalse(status.automation.enabled());

        // A message with Liberate 1 names the action "Liberate", and the description lists the
        // message as "Turn on" ahead of it.
        PvvCommands commands = Serialization.mapper.readValue("{\"Message\": {}, \"Liberate\": 1}", PvvCommands.class);
        assertEquals("Liberate", commands.getActionName());
        assertEquals(List.of("Turn on", "Liberate"), commands.getDescription(null));
        assertTrue(Serialization.mapper.readValue("{\"Priority\": 256}", PvvStatus.class).isLocked());
    }

    @Test
    void dynamicAndStaticSigns() throws Exception {
        VmsGeneralInformation dynamic = new VmsGeneralInformation();
        dynamic.width = 96;
        dynamic.height = 32;
        // With no DGT section the sign is dynamic. The resolution falls back to width by height,
        // the pictogram is 0 by 0, and each color list holds one default.
        assertFalse(dynamic.isStatic());
        assertFalse(dynamic.hasStaticText());
        assertEquals("96 x 32", dynamic.getResolutionType());
        assertEquals(new Dimension(0, 0), dynamic.getPictogramDimension());
        assertEquals(List.of(Color.WHITE), dynamic.getForegroundColors());
        assertEquals(List.of(Color.BLACK), dynamic.getBackgroundColors());
        assertEquals(VmsGeneralInformation.VMS_TYPE_UNKNOWN, dynamic.getType());

        // A DGT section makes the sign static even with no lines; width and height no longer count.
        VmsGeneralInformation pictogramOnly = Serialization.mapper.readValue("{\"Width\": 96, \"Height\": 32, \"DGT\": {\"Pictogram width\": 32}}", VmsGeneralInformation.class);
        assertTrue(pictogramOnly.isStatic());
        assertFalse(pictogramOnly.hasStaticText());
        // With no lines the static resolution is "0 x 0". Both color lists fall back to the same
        // defaults as a dynamic sign.
        assertEquals("0 x 0", pictogramOnly.getResolutionType());
        assertEquals(List.of(Color.WHITE), pictogramOnly.getForegroundColors());
        assertEquals(List.of(Color.BLACK), pictogramOnly.getBackgroundColors());

        // Parsing accepts "yellow" because colors are only converted when asked for. The hex
        // conversion then throws NumberFormatException.
        VmsGeneralInformation badColor = Serialization.mapper.readValue(STATIC_SIGN.replace("#FFFF00", "yellow"), VmsGeneralInformation.class);
        assertThrows(NumberFormatException.class, badColor::getForegroundColors);
    }

    @Test
    void messagesTextAndBlocking() {
        VmsGeneralStatus status = new VmsGeneralStatus();
        assertFalse(status.hasMessages());
        assertFalse(status.containText("FOG"), "no message list: no match, no exception");
        status.lmessage = new ArrayList<>();
        // An empty list counts as no messages, the same as a null one.
        assertFalse(status.hasMessages());
        status.lmessage.add(message("SLOW", "DOWN"));
        status.lmessage.add(message("FOG AHEAD"));
        assertTrue(status.hasMessages());
        assertTrue(status.containText("FOG"));
        // Inserted at the front so the search meets the failing message before "FOG AHEAD".
        status.lmessage.add(0, message((String[]) null));
        assertFalse(status.containText("FOG"), "a failing message ends the search as no match");
        // The default priority does not block.
        assertFalse(status.isBlocked());
    }

    @Test
    void automationEnabledByAnyRule() {
        // Automation is enabled when any rule is enabled; only disabled rules, or none at all,
        // give false.
        VmsGeneralStatusAutomation automation = new VmsGeneralStatusAutomation();
        automation.rules = List.of(rule(false), rule(true));
        assertTrue(automation.enabled());
        automation.rules = List.of(rule(false));
        assertFalse(automation.enabled());
        automation.rules = List.of();
        assertFalse(automation.enabled());
    }
}
