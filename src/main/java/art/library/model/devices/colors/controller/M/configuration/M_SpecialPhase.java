/*
 * One special phase: a source and a destination phase, a transition, and a transitions-to-times
 * table number, all integers that default to zero.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M special phase")
public class M_SpecialPhase {

    @JsonProperty("Source phase")
    public int sourcePhase = 0;
    @JsonProperty("Destination phase")
    public int destinationPhase = 0;
    @JsonProperty("Transition")
    public int transition = 0;
    @JsonProperty("Transitions to times table")
    public int transitionsToTimesTable = 0;

}
