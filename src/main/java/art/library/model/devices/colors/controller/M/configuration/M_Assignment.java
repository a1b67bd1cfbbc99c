package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * One transition of a transitions to times table and the times table it takes.
 */
@JsonRootName("M assignment")
public class M_Assignment {

    /**
     * The field is named intergreen but the JSON key is "Transition". Keep the key when renaming
     * the field.
     */
    @JsonProperty("Transition")
    public int intergreen = 0;
    @JsonProperty("Times table")
    public int timetable = 0;

    /**
     * Jackson needs this no-argument constructor because the other constructor has no creator
     * annotation.
     */
    public M_Assignment() {
    }

    public M_Assignment(int intergreen, int timetable) {
        this.intergreen = intergreen;
        this.timetable = timetable;
    }

}
