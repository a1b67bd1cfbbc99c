/*
 * Keeps the phases of a sequence status in a list, which starts empty, and finds one by its phase
 * number.
 */
package art.library.model.devices.colors.area.status;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

/**
 * Current times of the phases of a sequence.
 */
@JsonRootName(value = "Area status sequence")
public class AreaStatusSequence {

    @JsonProperty(value = "Sequence phases")
    public List<AreaStatusPhaseSequence> lsequencePhases = new ArrayList<>();

    /**
     * Linear scan that returns the first entry with that phase, or null if none. Callers must
     * check for null before reading phaseTime.
     */
    @JsonIgnore
    public AreaStatusPhaseSequence getPhase(int phase){
        for(AreaStatusPhaseSequence phaseStatus: lsequencePhases){
            if(phaseStatus.phase == phase){
                return phaseStatus;
            }
        }

        return null;
    }
}
