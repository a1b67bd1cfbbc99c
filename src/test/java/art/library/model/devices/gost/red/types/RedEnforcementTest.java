/*
 * Checks the red-enforcement state texts and the helpers for images and the last state on a
 * detection. State codes 0 to 5 map in order to six English texts, whether the language is left
 * out or passed as null, and any code outside that range gives Unknown. A temporary Spanish
 * message set goes into the shared static Model.languages map and is removed in finally, so later
 * tests see only the default texts.
 */
package art.library.model.devices.gost.red.types;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.Model;
import art.library.model.transactions.messages.ConfigurationMessages;

import org.junit.jupiter.api.Test;

class RedEnforcementTest {

    @Test
    void stateTexts() {
        String[] texts = {"Revision pending", "Revised", "Discarded", "Validated", "Violation sent", "Violation processed"};
        // The array index stands for the state code, so the order of texts must follow the STATE_
        // constants.
        for (int state = 0; state < texts.length; state++) {
            assertEquals(texts[state], RedEnforcement_Detection_State.getDescription(state));
            assertEquals(texts[state], RedEnforcement_Detection_State.getDescription(null, state));
        }
        assertEquals("Unknown", RedEnforcement_Detection_State.getDescription(-1));
        // 6 is one past the last state, 5.
        assertEquals("Unknown", RedEnforcement_Detection_State.getDescription(6));

        ConfigurationMessages spanish = new ConfigurationMessages();
        spanish.messages.put("Violation sent", "Denuncia enviada");
        spanish.messages.put("Unknown", "Desconocido");
        Model.languages.put("es", spanish);
        try {
            assertEquals("Denuncia enviada", RedEnforcement_Detection_State.getDescription("es", RedEnforcement_Detection_State.STATE_VIOLATION_SENT));
            // A text with no Spanish entry comes back in English.
            assertEquals("Revised", RedEnforcement_Detection_State.getDescription("es", RedEnforcement_Detection_State.STATE_REVISED));
            assertEquals("Unknown", RedEnforcement_Detection_State.getDescription("es", 9), "the unknown state is never translated");
            // When no language is given, the Spanish set is not consulted.
            assertEquals("Violation sent", RedEnforcement_Detection_State.getDescription(RedEnforcement_Detection_State.STATE_VIOLATION_SENT));
        } finally {
            Model.languages.remove("es");
        }
    }

    @Test
    void detectionImagesAndLastState() throws Exception {
        // The images key is lower case here, unlike the capitalised keys around it, and it must
        // still be read.
        RedEnforcement_Detection detection = Serialization.mapper.readValue("{\"Number\": 3,"
                + " \"States\": [{\"State\": 0}, {\"State\": 1}],"
                + " \"images\": [{\"Name\": \"red\", \"Data\": \"AQ==\"}]}", RedEnforcement_Detection.class);
        assertEquals(RedEnforcement_Detection_State.STATE_REVISED, detection.getLastState().state);
        assertArrayEquals(new byte[] {1}, detection.getImage("red").data);
        // Equal bytes give false and different bytes give true, as with access detections.
        assertFalse(detection.setImage("red", new byte[] {1}));
        assertTrue(detection.setImage("red", new byte[] {2}));
        assertNull(detection.getImage("green"));
        // After the list is emptied, getLastState gives null.
        detection.states.clear();
        assertNull(detection.getLastState());
    }
}
