/*
 * Checks the meteorological status summary read from JSON, along with small helpers on the signals
 * board, the video recording and the recorder export. Sensor counts, the broken-sensor share and
 * the validity average all come from each sensor's Valid flag. Values are formatted per sensor
 * type, with '-' for a type that is not present. The second test covers the measurement-time
 * rules: the text setter only moves the time forward and skips text it cannot read, while the
 * millis setter accepts any readable time.
 */
package art.library.model.devices.meteo;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.Device;
import art.library.model.devices.cctv.recording.types.RecorderExportStatus;
import art.library.model.devices.cctv.recording.types.RecorderVideoRecording;
import art.library.model.devices.signalsboard.SignalsBoardStatus;
import art.library.model.transactions.traces.Note;

import org.junit.jupiter.api.Test;

class MeteoStatusTest {

  @Test
  void meteoSignalsAndRecordings() throws Exception {
    MeteoStatus meteo = Serialization.mapper.readValue("{\"Sensors\": ["
        + "{\"Type\": 1, \"Valid\": 1, \"Main\": 61},"
        + "{\"Type\": 5, \"Valid\": 0, \"Main\": 12.5, \"Maximum\": 14, \"Minimum\": 9}],"
        + " \"Measurements timestamp\": \"2024-03-04T10:00:00.000+01:00\"}", MeteoStatus.class);
    // Of the two sensors, type 5 has Valid 0, so one is broken: 50 percent, with an average
    // validity of (1 + 0) / 2 = 0.5.
    assertEquals(2, meteo.getTotalSensors());
    assertEquals(1, meteo.getBrokenSensors());
    assertEquals(50.0, meteo.getBrokenSensorsPercentage());
    assertEquals(0.5, meteo.getValidAverage());
    // getPresentWeather returns 61, the Main value of the type-1 sensor.
    assertEquals(61, meteo.getPresentWeather());
    assertTrue(meteo.hasSensor(5));
    assertNull(meteo.getSensor(7));
    // Values print with one decimal, so Maximum 14 becomes 14.0 and Main 12.5 stays as it is.
    assertEquals("14.0", meteo.getSensorMaxValueText((short) 5));
    assertEquals("12.5", meteo.getSensorAverageValueText((short) 5));
    // A sensor type that is not present prints '-' instead of a number.
    assertEquals("-", meteo.getSensorMaxValueText((short) 7));
    // The +01:00 offset is honoured: 10:00 at +01:00 is 09:00 UTC.
    assertEquals(Device.getTimestamp("2024-03-04T09:00:00.000Z"), meteo.getMeasurementTimestampMillis());

    SignalsBoardStatus board = Serialization.mapper.readValue("{\"Inputs\": [{\"Signals\": [{\"Name\": \"Door\"}]}],"
        + " \"Outputs\": [{\"Signals\": [{\"Name\": \"Lamp\"}, {\"Name\": \"door\"}]}]}", SignalsBoardStatus.class);
    // Name lookups ignore case, and getSignal looks in the inputs before the outputs, so the input
    // Door wins over the output door.
    assertSame(board.inputs.get(0).signals.get(0), board.getSignal("DOOR"));
    assertSame(board.outputs.get(0).signals.get(0), board.getSignal("lamp"));
    // getSignalOutput searches only the outputs, so it finds the lower-case door there.
    assertSame(board.outputs.get(0).signals.get(1), board.getSignalOutput("DOOR"));
    // Lamp exists only among the outputs, so the in-out search gives null.
    assertNull(board.getSignalInOut("Lamp"));

    RecorderVideoRecording recording = new RecorderVideoRecording();
    recording.startTimestamp = 1000;
    recording.endTimestamp = 3999;
    // 3999 - 1000 = 2999 ms gives 2, so the duration is in whole seconds with the fraction
    // dropped.
    assertEquals(2, recording.getDuration());
    RecorderExportStatus export = new RecorderExportStatus();
    Note note = new Note();
    export.addMessage(note);
    assertSame(note, export.messages.get(0));
  }

  @Test
  void measurementTimeOnlyMovesForwardAndIgnoresBadText() {
    MeteoStatus meteo = new MeteoStatus();
    meteo.setMeasurementTimestamp(Device.getDate(5000));
    meteo.setMeasurementTimestamp(Device.getDate(4000));
    meteo.setMeasurementTimestamp("not a date");
    // 5000 is kept: the earlier 4000 was ignored and the unreadable text was skipped.
    assertEquals(5000, meteo.getMeasurementTimestampMillis());
    assertEquals(Device.getDate(5000), meteo.getMeasurementTimestamp());

    meteo.setMeasurementTimestampMillis(Device.getDate(4000)); // this one sets any valid time
    assertEquals(4000, meteo.getMeasurementTimestampMillis());
    meteo.setMeasurementTimestampMillis(null);
    // A null argument leaves 4000 in place.
    assertEquals(4000, meteo.getMeasurementTimestampMillis());

    meteo.setPresentWeather(3); // no present-weather sensor: nothing to set
    assertEquals(0, meteo.getPresentWeather());
  }
}
