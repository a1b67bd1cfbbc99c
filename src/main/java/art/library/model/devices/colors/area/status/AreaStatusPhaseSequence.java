/*
 * One phase of a sequence status: the phase number and its time, both 0 until set.
 * AreaStatusSequence finds entries by phase.
 */
package art.library.model.devices.colors.area.status;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Area status phase sequence")
public class AreaStatusPhaseSequence {

    @JsonProperty(value = "Phase")
    public int phase = 0;

    @JsonProperty(value = "Phase time")
    public double phaseTime = 0;

    public AreaStatusPhaseSequence() {
    }
}
