/*
 * Checks the parking status: its measurement time, read and written as text under the Measurements
 * timestamp key, and the space counts worked out from the list of Equinsa counters. Counters are
 * looked up by their value_expression key, case-sensitively, and TPO, TPL and PLZ1 are the keys
 * that matter here. The counter and equinsa helpers build counter lists without JSON, so each
 * counting rule can be tried on its own.
 */
package art.library.model.devices.parking;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.Device;
import art.library.model.devices.parking.status.equinsa.ParkingStatusEquinsa;
import art.library.model.devices.parking.status.equinsa.ParkingStatusEquinsaCounter;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParkingStatusTest {

    /**
     * A fixed epoch-millisecond value, so the expected texts do not depend on the clock.
     */
    static final long T = 1_700_000_000_000L;

    static ParkingStatusEquinsaCounter counter(String expression, int value) {
        ParkingStatusEquinsaCounter counter = new ParkingStatusEquinsaCounter();
        counter.value_expression = expression;
        counter.value = value;
        return counter;
    }

    static ParkingStatusEquinsa equinsa(ParkingStatusEquinsaCounter... counters) {
        ParkingStatusEquinsa equinsa = new ParkingStatusEquinsa();
        // A mutable copy of the varargs, so the list can be changed after it is built.
        equinsa.counters = new ArrayList<>(List.of(counters));
        return equinsa;
    }

    @Test
    void parking() throws Exception {
        ParkingStatus status = Serialization.mapper.readValue("{\"Measurements timestamp\": \"" + Device.getDate(T) + "\","
                + " \"Equinsa\": {\"counters\": [{\"value_expression\": \"TPO\", \"value\": 120},"
                + " {\"value_expression\": \"TPL\", \"value\": 80}, {\"value_expression\": \"PLZ1\", \"value\": 50}]}}", ParkingStatus.class);
        assertEquals(T, status.getMeasurementTimestampMillis());
        status.setMeasurementTimestamp(Device.getDate(T - 60_000));
        // The text setter ignores a time 60 s earlier, so T is still shown.
        assertEquals(Device.getDate(T), status.getMeasurementTimestamp());
        // The total is TPO plus TPL: 120 occupied plus 80 free gives 200.
        assertEquals(200, status.equinsa.getTotalSpaces());
        // With PLZ1 present, free spaces come from it (50), not from TPL (80).
        assertEquals(50, status.equinsa.getFreeSpaces().get().value);
        // Occupied spaces come from the TPO counter.
        assertEquals(120, status.equinsa.getOccupiedSpaces().get().value);
        // Writing keeps the spaced key and the same date text.
        assertTrue(Serialization.toPrettyString(status).contains("\"Measurements timestamp\" : \"" + Device.getDate(T) + "\""));
    }

    @Test
    void measurementTimeOnlyMovesForward() {
        ParkingStatus status = new ParkingStatus();
        status.setMeasurementTimestamp(Device.getDate(T));
        status.setMeasurementTimestamp(Device.getDate(T + 1000));
        // The later time is accepted by the text setter.
        assertEquals(T + 1000, status.getMeasurementTimestampMillis());
        status.setMeasurementTimestamp(Device.getDate(T));
        status.setMeasurementTimestamp("not a date");
        status.setMeasurementTimestamp(null);
        // The earlier, unreadable and null texts that follow are all ignored, so T + 1000 remains.
        assertEquals(T + 1000, status.getMeasurementTimestampMillis());

        // The millis setter overwrites with any readable time, backwards included, but not with
        // an unreadable one.
        status.setMeasurementTimestampMillis(Device.getDate(T));
        assertEquals(T, status.getMeasurementTimestampMillis());
        status.setMeasurementTimestampMillis("not a date");
        assertEquals(T, status.getMeasurementTimestampMillis());
    }

    @Test
    void spacesFromCounters() {
        ParkingStatusEquinsa onlyTotals = equinsa(counter("TPO", 10), counter("TPL", 5));
        // Without PLZ1, free spaces fall back to TPL: 5.
        assertEquals(5, onlyTotals.getFreeSpaces().get().value, "no rotation counter: the total free count");
        // The total needs TPO and TPL together; with either one missing it is null, even when PLZ1
        // is present.
        assertNull(equinsa(counter("TPL", 5)).getTotalSpaces());
        assertNull(equinsa(counter("TPO", 10), counter("PLZ1", 3)).getTotalSpaces());
        // PLZ2 is not one of the keys read, so on its own it gives no free count.
        assertTrue(equinsa(counter("PLZ2", 3)).getFreeSpaces().isEmpty());
        // An empty counter list gives empty Optionals rather than errors.
        assertTrue(equinsa().getOccupiedSpaces().isEmpty());
        assertTrue(equinsa(counter("tpo", 10)).getOccupiedSpaces().isEmpty(), "keys are case-sensitive");
    }
}
