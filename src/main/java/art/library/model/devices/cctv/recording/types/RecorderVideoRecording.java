/*
 * Describes one stored recording with its identifier, name, timestamps, speed and URL, and adds a
 * computed Duration property to its JSON.
 */
package art.library.model.devices.cctv.recording.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"Identifier", "Name", "Creation timestamp", "Start timestamp", "End timestamp", "Speed", "URL"})
public class RecorderVideoRecording {

    @JsonProperty("Identifier")
    public String identifier;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("Creation timestamp")
    public long timestamp;
    @JsonProperty("Start timestamp")
    public long startTimestamp;
    @JsonProperty("End timestamp")
    public long endTimestamp;
    @JsonProperty("Speed")
    public float speed;
    @JsonProperty("URL")
    public String url;

    // Duration is not in the order list, so it is written after the listed properties.
    @JsonProperty("Duration")
    public long getDuration() {
        // Integer division truncates toward zero, so start 1000 and end 4500 give 3; an end before
        // the start gives a negative value.
        return (this.endTimestamp - this.startTimestamp) / 1000;
    }
}
