/*
 * Holds a numbered sequence of phase configurations and derives timing figures from them.
 * Transition durations are summed over all phases or read for one phase found by its number. A
 * group's green time adds up, for each phase where that group has a positive percentage, the phase
 * time taken from an AreaStatusSequence plus the group's entry transition time and exit green
 * extension. Every method catches exceptions and falls back to 0, null or the partial sum.
 */
package art.library.model.devices.colors.area.configuration;

import art.library.model.devices.colors.area.status.AreaStatusSequence;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName(value = "Area configuration sequence")
public class AreaConfigurationSequence {

    @JsonProperty(value = "Number")
    public int number = 0;
    
    @JsonProperty(value = "Initial phase")
    public int initialPhase = 0;
    
    @JsonProperty(value = "Sequence phases")
    public List<AreaConfigurationPhaseSequence> lsequencePhases = new ArrayList<>();

    @JsonIgnore
    public int getTransitionsDuration(){
        int transitions_duration = 0;
        
        // Any exception ends the loop and returns the sum so far; a null phase list gives 0.
        try{
            for(AreaConfigurationPhaseSequence phaseConfiguration: lsequencePhases){
                transitions_duration += phaseConfiguration.getTransitionsDuration();
            }
        }catch(Exception e){
        }
        
        return transitions_duration;
    }
    
    @JsonIgnore
    public int getTransitionDuration(int phaseDestination){
        try{
            for(AreaConfigurationPhaseSequence phaseConfiguration: lsequencePhases){
                // The first phase with a matching number wins; if none matches, the result is 0.
                if(phaseConfiguration.phase == phaseDestination){
                    return phaseConfiguration.getTransitionsDuration();
                }
            }
        }catch(Exception e){
        }
        
        return 0;
    }
    
    @JsonIgnore
    public AreaConfigurationPhaseSequence getPhase(int phaseNumber){
        try{
            // With no match, get() throws NoSuchElementException, which is caught and turned into
            // null.
            return lsequencePhases.stream().filter(phase -> phase.phase == phaseNumber).findFirst().get();
        }catch(Exception e){
            return null;
        }
    }
    
    @JsonIgnore
    public int getGreenTimeGroup(int groupNumber, AreaStatusSequence sequenceStatus){
        int greentime = 0;
        
        try{
            for (AreaConfigurationPhaseSequence phase : lsequencePhases) {
                AreaConfigurationGroup group = phase.getGroup(groupNumber);
                
                // Phases where the group is absent or has a percentage of 0 add nothing. For
                // example, a phase time of 20, entry transition of 3 and exit extension of 2 add
                // 25.
                if (group != null && group.percentageAssigned > 0) {
                    // The status phase time is cast to int, which truncates any fraction. A phase
                    // missing from the status throws here, and the sum gathered so far is
                    // returned.
                    int time = (int) sequenceStatus.getPhase(phase.phase).phaseTime;
                    greentime += time + group.entryTransitionTime + group.exitGreenExtension;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return greentime;
    }
}
