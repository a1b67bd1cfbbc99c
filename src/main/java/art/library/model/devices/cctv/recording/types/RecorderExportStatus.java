/*
 * Tracks an export's progress value and the notes gathered during it, with the list starting empty
 * so messages can be appended at once.
 */
package art.library.model.devices.cctv.recording.types;

import art.library.model.transactions.traces.Note;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"Progress", "Messages"})
public class RecorderExportStatus {

    @JsonProperty("Progress")
    public float progress = 0;
    @JsonProperty("Messages")
    public List<Note> messages = new ArrayList();

    // JsonIgnore keeps this method out of JSON mapping; notes are appended in call order to the
    // serialized Messages list with no null or duplicate check.
    @JsonIgnore
    public void addMessage(Note note) {
        messages.add(note);
    }
}
