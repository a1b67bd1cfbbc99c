/*
 * Checks the access-enforcement detection model: a JSON detection is read through the shared
 * Serialization mapper, and the tests then assert its elapsed entry-to-exit time, image lookup and
 * replacement, last state, upper-cased plate and the three discard-code catalogues. The DETECTION
 * fixture is parsed afresh in each test that uses it, so the setImage changes made in one test
 * cannot reach another. The catalogue test ties every catalogue entry's description to the static
 * getDescription lookup, so a code and its text must be changed together.
 */
package art.library.model.devices.gost.access.types;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.gost.red.types.RedEnforcement_Detection_State;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;

class AccessEnforcementTest {

    /**
     * Two states, the last one discarded with code 15, entry and exit timestamps 90000 ms apart,
     * and two named images; the plate is written in lower case so that the upper-casing can be
     * seen.
     */
    static final String DETECTION = "{\"Number\": 7,"
            + " \"VPV\": {\"EntryTimestamp\": 1000, \"ExitTimestamp\": 91000},"
            + " \"States\": [{\"Timestamp\": 1, \"State\": 0, \"Vehicle\": {\"Plate\": \"1234abc\"}},"
            + "              {\"Timestamp\": 2, \"State\": 2, \"Discarded\": {\"Code\": 15, \"Description\": \"Ambulance\"}}],"
            + " \"Images\": [{\"Name\": \"plate\", \"Data\": \"AQI=\"}, {\"Name\": \"context\", \"Data\": \"Aw==\"}]}";

    @Test
    void enforcementCameras() throws Exception {
        AccessEnforcement_Detection detection = Serialization.mapper.readValue(DETECTION, AccessEnforcement_Detection.class);
        // 91000 - 1000 = 90000 ms, which is 90 seconds, so the timestamps are read as
        // milliseconds.
        assertEquals(Duration.ofSeconds(90), detection.vpv.calculateElapsedTime());
        assertArrayEquals(new byte[] {1, 2}, detection.getImage("plate").data);
        // getLastState gives the final entry of States, here the one that carries the Discarded
        // object.
        assertEquals(15, detection.getLastState().discarded.code);
        // The JSON held 1234abc, and getPlate returns it upper-cased.
        assertEquals("1234ABC", detection.states.get(0).vehicle.getPlate());
        // The ZPR catalogue must hold the ambulance code with the same text that the JSON used.
        List<AccessEnforcement_Detection_State_Discarded> discardings = AccessEnforcement_Detection_State_Discarded_ZPR.getDiscardings();
        assertTrue(discardings.stream().anyMatch(d -> d.code == AccessEnforcement_Detection_State_Discarded.DISCARDED_AMBULANCE
                && "Ambulance".equals(d.description)));
        // A null language gives the untranslated English text of the red-enforcement state.
        assertEquals("Validated", RedEnforcement_Detection_State.getDescription(null, RedEnforcement_Detection_State.STATE_VALIDATED));
        // Round trip: after pretty-printing and reading back, the copy must compare equal to the
        // original under Serialization.equals.
        assertTrue(Serialization.equals(detection, Serialization.mapper.readValue(Serialization.toPrettyString(detection), AccessEnforcement_Detection.class)));
    }

    @Test
    void elapsedTimeNeedsBothEnds() {
        AccessEnforcement_Detection_VPV vpv = new AccessEnforcement_Detection_VPV();
        vpv.entryTimestamp = 5000L;
        // With only the entry time set there is nothing to subtract, so the result is null.
        assertNull(vpv.calculateElapsedTime());
        vpv.exitTimestamp = 2000L; // left before it entered: a negative time, not a missing one
        // 2000 - 5000 = -3000 ms, which is kept as -3 seconds and not clamped to zero.
        assertEquals(Duration.ofSeconds(-3), vpv.calculateElapsedTime());
        vpv.entryTimestamp = null;
        // Removing the entry side gives null again, even though an exit is now set.
        assertNull(vpv.calculateElapsedTime());

        AccessEnforcement_Detection_ZPR zpr = new AccessEnforcement_Detection_ZPR();
        zpr.exitTimestamp = 7000L;
        // The ZPR kind keeps the same rule from the exit side: once both ends exist, 7000 - 1000
        // gives 6 seconds.
        assertNull(zpr.calculateElapsedTime());
        zpr.entryTimestamp = 1000L;
        assertEquals(Duration.ofSeconds(6), zpr.calculateElapsedTime());
    }

    @Test
    void imagesAndLastState() throws Exception {
        // Parsed again here, so these image changes do not depend on what the first test did.
        AccessEnforcement_Detection detection = Serialization.mapper.readValue(DETECTION, AccessEnforcement_Detection.class);
        assertNull(detection.getImage("missing"));
        // setImage reports whether anything changed, so replacing the plate bytes with equal bytes
        // returns false.
        assertFalse(detection.setImage("plate", new byte[] {1, 2}), "same bytes: nothing changes");
        // A name that is not in the list gives false; no image is added under it.
        assertFalse(detection.setImage("missing", new byte[] {9}));
        // Different bytes for an existing name give true.
        assertTrue(detection.setImage("context", new byte[] {9}));
        assertArrayEquals(new byte[] {9}, detection.getImage("context").data);
        // Only the named image changes, and plate still holds {1, 2}.
        assertArrayEquals(new byte[] {1, 2}, detection.getImage("plate").data);
        // A detection built with no states gives null instead of throwing.
        assertNull(new AccessEnforcement_Detection().getLastState());
    }

    @Test
    void discardCatalogues() {
        // The general catalogue and the VPV and ZPR catalogues, with sizes fixed below at 10, 24
        // and 24.
        List<AccessEnforcement_Detection_State_Discarded> general = AccessEnforcement_Detection_State_Discarded.getDiscardings();
        List<AccessEnforcement_Detection_State_Discarded> vpv = AccessEnforcement_Detection_State_Discarded_VPV.getDiscardings();
        List<AccessEnforcement_Detection_State_Discarded> zpr = AccessEnforcement_Detection_State_Discarded_ZPR.getDiscardings();
        assertEquals(10, general.size());
        assertEquals(24, vpv.size());
        assertEquals(24, zpr.size());
        // For every entry of each catalogue, the description must equal the shared static lookup
        // for its code, must not be null, and codeName must stay unset.
        for (List<AccessEnforcement_Detection_State_Discarded> catalogue : List.of(general, vpv, zpr)) {
            for (AccessEnforcement_Detection_State_Discarded discarded : catalogue) {
                assertEquals(AccessEnforcement_Detection_State_Discarded.getDescription(discarded.code), discarded.description);
                assertNotNull(discarded.description, "code " + discarded.code);
                assertNull(discarded.codeName);
            }
        }
        // The general catalogue holds only codes below DISCARDED_PARKING_ACCESS.
        assertTrue(general.stream().noneMatch(d -> d.code >= AccessEnforcement_Detection_State_Discarded.DISCARDED_PARKING_ACCESS));
        // Every VPV entry is built as the VPV subtype.
        assertTrue(vpv.stream().allMatch(d -> d instanceof AccessEnforcement_Detection_State_Discarded_VPV));
        assertEquals("Double OCR matching failed", AccessEnforcement_Detection_State_Discarded.getDescription(AccessEnforcement_Detection_State_Discarded.DISCARDED_OCR_MACHING_FAILED));
        assertEquals("Foreing plate", AccessEnforcement_Detection_State_Discarded.getDescription(AccessEnforcement_Detection_State_Discarded.DISCARDED_FOREIGN_PLATE));
        assertEquals("Grace time", AccessEnforcement_Detection_State_Discarded.getDescription(AccessEnforcement_Detection_State_Discarded.DISCARDED_GRACE_TIME));
        // DISCARDED_NONE has no text, so the non-null check above keeps it out of every catalogue.
        assertNull(AccessEnforcement_Detection_State_Discarded.getDescription(AccessEnforcement_Detection_State_Discarded.DISCARDED_NONE));
    }

    @Test
    void plateIsUpperCased() {
        AccessEnforcement_Detection_State_Vehicle vehicle = new AccessEnforcement_Detection_State_Vehicle();
        vehicle.setPlate("m-1234-xy");
        // setPlate upper-cases as it stores, so the field itself holds the upper-case form.
        assertEquals("M-1234-XY", vehicle.plate);
        vehicle.setPlate(null);
        // A null plate is stored and read back as null without error.
        assertNull(vehicle.getPlate());
    }
}
