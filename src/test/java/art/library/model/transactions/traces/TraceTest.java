/*
 * Exercises the Trace and Note log records and the TraceResult that carries a list of traces. The
 * tests cover the factory methods that fill a trace's type, host and result, JSON round trips
 * through the shared mapper, and the text timestamp setters. A timestamp is held as epoch
 * milliseconds in a long field and exposed as text through getTimestamp and setTimestamp. The
 * tests check that both forms agree after serialization and that unreadable text leaves the stored
 * value unchanged.
 */
package art.library.model.transactions.traces;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

class TraceTest {

    @Test
    void tracesNotesAndResults() throws Exception {
        // Reading the clock before the call gives a lower bound for the trace's timestamp.
        long before = System.currentTimeMillis();
        // The exception overload fills result with the exception's toString and stack with text
        // that includes this test method.
        Trace trace = Trace.getTraceError("Client", "Alarms", "Update", new IllegalStateException("lost"));

        assertEquals(Trace.TRACE_ERROR, trace.type);
        assertEquals(InetAddress.getLocalHost().getHostName(), trace.sourceComputer);
        // Source and destination are both set to the local host name.
        assertEquals(trace.sourceComputer, trace.destinationComputer);
        assertEquals("Client", trace.application);
        assertEquals("Alarms", trace.service);
        assertEquals("java.lang.IllegalStateException: lost", trace.result);
        assertTrue(trace.stack.contains("TraceTest.tracesNotesAndResults"));
        assertTrue(trace.timestamp >= before);

        TraceResult result = new TraceResult();
        result.setTimestampfrom("2024-03-04T08:15:00.000Z");
        result.total = 1;
        result.traces.add(trace);
        result.traces.add(Trace.getTraceWarning("Client", "Alarms", "Update", "slow"));
        // toString yields JSON, and this trace writes no Number key.
        JsonNode json = Serialization.mapper.readTree(trace.toString());
        assertNull(json.get("Number"));
        // Timestamp is written as the text from getTimestamp, not as the long value.
        assertEquals(trace.getTimestamp(), json.get("Timestamp").asText());
        // After the round trip, timestamps come back as the same milliseconds, and the warning
        // keeps its type and keeps its message as result.
        TraceResult read = Serialization.mapper.readValue(Serialization.toPrettyString(result), TraceResult.class);
        assertEquals(result.timestampfrom, read.timestampfrom);
        assertEquals(trace.timestamp, read.traces.get(0).timestamp);
        assertEquals(Trace.TRACE_WARNING, read.traces.get(1).type);
        assertEquals("slow", read.traces.get(1).result);

        Note note = new Note(Trace.TRACE_INFORMATION, "Started");
        // A Note's toString gives just the message text.
        assertEquals("Started", note.toString());
        Note readNote = Serialization.mapper.readValue(Serialization.toPrettyString(note), Note.class);
        assertEquals(note.timestamp, readNote.timestamp);
        assertEquals(Trace.TRACE_INFORMATION, readNote.type);
    }

    @Test
    void eachFactorySetsItsTypeAndResult() {
        Trace information = Trace.getTraceInformation("A", "S", "Start", "ok");
        assertEquals(Trace.TRACE_INFORMATION, information.type);
        assertEquals("Start", information.action);
        assertEquals("ok", information.result);
        assertEquals(Trace.TRACE_SUCCESS, Trace.getTraceCorrect("A", "S", "Save", "done").type);
        Trace error = Trace.getTraceError("A", "S", "Save", "disk full");
        assertEquals(Trace.TRACE_ERROR, error.type);
        assertEquals("disk full", error.result);
        // The String overload stores the message as result and leaves stack null.
        assertNull(error.stack);
        // The cast selects the exception overload; with a null exception, both result and stack
        // stay null.
        Trace noException = Trace.getTraceError("A", "S", "Save", (Exception) null);
        assertNull(noException.result);
        assertNull(noException.stack);
    }

    @Test
    void unreadableTimestampsKeepThePreviousValue() {
        Note note = new Note();
        // A new Note has timestamp 0, which formats as the start of the epoch.
        assertEquals("1970-01-01T00:00:00.000Z", note.getTimestamp());
        note.setTimestamp("2024-03-04T08:15:00.000Z");
        long set = note.timestamp;
        note.setTimestamp("yesterday");
        note.setTimestamp(null);
        // Neither unparseable text nor null replaces the stored value; the earlier timestamp
        // remains.
        assertEquals(set, note.timestamp);

        Trace trace = new Trace();
        trace.setTimestamp("2024-03-04T08:15:00.000Z");
        assertEquals(set, trace.timestamp);
        trace.setTimestamp("04/03/2024");
        // A date in a different layout is rejected the same way, leaving the parsed value in
        // place.
        assertEquals(set, trace.timestamp);

        TraceResult result = new TraceResult();
        result.setTimestampto("2024-13-45");
        // An out-of-range month and day fail to parse, leaving timestampto at 0.
        assertEquals(0, result.timestampto);
        // A new TraceResult still writes Traces, as an empty array.
        assertTrue(Serialization.mapper.valueToTree(result).get("Traces").isEmpty());
    }

    @Test
    void noteTypeIsNarrowedToAByte() {
        // 200 does not fit a signed byte; the narrowing cast keeps the low 8 bits, so 200 - 256 =
        // -56.
        assertEquals((byte) -56, new Note(200, "x").type);
    }
}
