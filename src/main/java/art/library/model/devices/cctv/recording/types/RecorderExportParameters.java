/*
 * Holds an export request: the recorder identifier, start and end timestamps, a speed, a wait flag
 * and the output file name, serialized in the listed order.
 */
package art.library.model.devices.cctv.recording.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Recorder identifier", "Timestamp start", "Timestamp end", "Speed", "Wait", "Filename"})
public class RecorderExportParameters {
    @JsonProperty("Recorder identifier")
    public String recorderIdentifier = null;
    @JsonProperty("Timestamp start")
    public long timestampStart;
    // The field is named timestampStop but is read and written under the JSON key Timestamp end.
    @JsonProperty("Timestamp end")
    public long timestampStop;
    @JsonProperty("Speed")
    public float speed;
    @JsonProperty("Wait")
    public boolean wait = false;
    @JsonProperty("Filename")
    public String fileName;
}
