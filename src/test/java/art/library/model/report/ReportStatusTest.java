/*
 * Checks a report's status record. Parameters are looked up without case. The filename and MIME
 * type come from the format parameter, and elapsed time from start and end timestamps set as ISO
 * text. The test also checks the JSON form with its derived fields and the stack text of an
 * exception. Report tables return stored values as typed Optionals.
 */
package art.library.model.report;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ReportStatusTest {

    /**
     * Every report built here has identifier R-1 and one format parameter.
     */
    static ReportStatus report(String format) {
        ReportStatus report = new ReportStatus();
        report.identifier = "R-1";
        report.addParameter("format", format);
        return report;
    }

    @Test
    void reportStatusAndValues() throws Exception {
        ReportStatus report = report("PDF");
        report.addParameter("FileName", "daily");
        report.setTimestampStart("2024-03-04T08:15:00.000Z");
        report.setTimestampEnd("2024-03-04T08:15:02.500Z");
        report.state = ReportStatus.STATUS_FINISHED_PROPERLY;

        // The filename is the FileName parameter, a dot, then the format as given. The MIME type
        // matches the format in any case.
        assertEquals("daily.PDF", report.getFilename());
        assertEquals("application/pdf", report.getMimeType());
        // 08:15:00.000 to 08:15:02.500 is 2500 ms.
        assertEquals(2500L, report.getElapsedTime());

        // The JSON carries the start as ISO text and also the derived elapsedTime and mimeType.
        JsonNode json = Serialization.mapper.readTree(Serialization.toPrettyString(report));
        assertEquals("2024-03-04T08:15:00.000Z", json.get("timestampStart").asText());
        assertEquals(2500, json.get("elapsedTime").asLong());
        assertEquals("application/pdf", json.get("mimeType").asText());
        ReportStatus read = Serialization.mapper.readValue(json.toString(), ReportStatus.class);
        assertEquals(report.timestampStart, read.timestampStart);
        // The stored "FileName" parameter is found under "filename" after the round trip.
        assertEquals("daily", read.getParameterValue("filename"));

        ReportTable table = new ReportTable();
        table.setValue("Total", 42);
        // The Optional's type comes from the assignment target, not from a check of the stored
        // value.
        Optional<Integer> total = table.getValueOpt("Total");
        assertEquals(42, total.get());
        ReportTrafficCounterRTZ counter = new ReportTrafficCounterRTZ();
        // A new counter starts with type TYPE_NONE.
        assertEquals(ReportTrafficCounterRTZ.TYPE_NONE, counter.type);
        counter.setValue("IMD", List.of(1, 2));
        assertEquals(Optional.of(List.of(1, 2)), counter.getValueOpt("IMD"));
    }

    @Test
    void parametersMatchAnyCaseFirstHitAndDropNullValues() {
        ReportStatus report = report("csv");
        report.addParameter("Road", "A-1");
        report.addParameter("ROAD", "A-2");
        report.addParameter("Lane", null);
        // "Road" and "ROAD" are both stored, and the first added wins the lookup.
        assertEquals("A-1", report.getParameterValue("road"));
        assertNull(report.getParameterValue("lane"));
        // format, Road and ROAD make three: the parameter with a null value was not added.
        assertEquals(3, report.parameters.size());
    }

    @Test
    void fileNameFallsBackToTheIdentifier() {
        // With no FileName parameter the identifier is used as the base name.
        assertEquals("R-1.xlsx", report("xlsx").getFilename());
        // A null format is joined as text, giving "R-1.null".
        assertEquals("R-1.null", report(null).getFilename());
    }

    @Test
    void mimeTypeByFormatAndPlainTextWithoutFormat() throws Exception {
        // XLSX matches in upper case too, and xlsm gets the macro-enabled Excel type.
        assertEquals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", report("XLSX").getMimeType());
        assertEquals("application/vnd.ms-excel.sheet.macroEnabled.12", report("xlsm").getMimeType());
        assertEquals("application/csv", report("csv").getMimeType());
        assertEquals("text/plain", report("txt").getMimeType());
        ReportStatus noFormat = report(null);
        // A missing format gives text/plain, and the JSON form says the same.
        assertEquals("text/plain", noFormat.getMimeType());
        assertTrue(Serialization.toPrettyString(noFormat).contains("\"mimeType\" : \"text/plain\""));
    }

    @Test
    void elapsedTimeRunsUntilTheEndIsSet() throws Exception {
        ReportStatus report = report("pdf");
        // No start time gives null.
        assertNull(report.getElapsedTime());
        report.timestampStart = System.currentTimeMillis() - 1000;
        assertTrue(report.getElapsedTime() >= 1000);
        // Cleared first so the next line shows that unparsable text sets nothing.
        report.timestampEnd = null;
        report.setTimestampEnd("not a date");
        assertNull(report.timestampEnd);
        // The +02:00 offset is converted: 10:15 there is 08:15 in UTC.
        report.setTimestampStart("2024-03-04T10:15:00.000+02:00");
        assertEquals("2024-03-04T08:15:00.000Z", report.getTimestampStart());
    }

    @Test
    void errorExceptionIsTheStackText() {
        ReportStatus report = report("pdf");
        // No exception gives null.
        assertNull(report.getErrorException());
        report.exception = new IllegalStateException("no data");
        // The text is the full stack trace, starting with the exception's own line and including
        // frames from this test class.
        assertTrue(report.getErrorException().startsWith("java.lang.IllegalStateException: no data"));
        assertTrue(report.getErrorException().contains("ReportStatusTest"));
    }

    @Test
    void absentAndNullValuesAreEmptyAndAWrongTypeFailsAtUse() {
        ReportTable table = new ReportTable();
        table.setValue("Title", null);
        // A stored null and a missing key both give an empty Optional.
        assertTrue(table.getValueOpt("Title").isEmpty());
        assertTrue(table.getValueOpt("Missing").isEmpty());
        table.setValue("Total", "42");
        // The string "42" passes into an Optional<Integer> unchecked, and the cast fails only when
        // the value is used as an Integer.
        Optional<Integer> total = table.getValueOpt("Total");
        assertThrows(ClassCastException.class, () -> total.get().intValue());
    }
}
