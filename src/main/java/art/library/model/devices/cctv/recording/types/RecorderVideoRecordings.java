/*
 * Wraps a list of RecorderVideoRecording entries with a start and end timestamp; the list starts
 * empty rather than null, so callers can add to it at once.
 */
package art.library.model.devices.cctv.recording.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"Start timestamp", "End timestamp", "Recordings"})
public class RecorderVideoRecordings {

    @JsonProperty("Start timestamp")
    public long startTimestamp;
    @JsonProperty("End timestamp")
    public long endTimestamp;
    @JsonProperty("Recordings")
    public List<RecorderVideoRecording> recordings = new ArrayList();
}
