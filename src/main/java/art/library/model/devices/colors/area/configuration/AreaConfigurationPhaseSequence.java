/*
 * Describes one phase of a sequence through its signal groups and phase movements. Lookups scan
 * these lists, and two methods derive timing values from the groups' settings.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Area configuration phase sequence")
public class AreaConfigurationPhaseSequence {

    @JsonProperty("Phase")
    public int phase = 0;
    @JsonProperty("Saturation index")
    public int saturationIndex = 90;
    @JsonProperty("Minimum phase time")
    public int minimumPhaseTime = 0;
    @JsonProperty("Maximum phase time")
    public int maximumPhaseTime = 0;
    @JsonProperty("Apply split to phase")
    public boolean applySplitToPhase = false;
    @JsonProperty("Groups")
    public List<AreaConfigurationGroup> lgroup = new ArrayList<>();
    @JsonProperty("Phase movements")
    public List<AreaConfigurationPhaseMovement> lmovement = new ArrayList<>();

    public AreaConfigurationPhaseSequence() {
    }

    @JsonIgnore
    public AreaConfigurationGroup getGroup(int number) {
        for (AreaConfigurationGroup group : this.lgroup) {
            if (group.number == number) {
                return group;
            }
        }
        return null;
    }

    @JsonIgnore
    public int getGreenExpansion() {
        int greenExpansion = 0;
        for (AreaConfigurationGroup group : this.lgroup) {
            if (group.usedForLostTimeCalculation) {
                greenExpansion += group.entryGreenExtension;
            }
        }
        return greenExpansion;
    }

    @JsonIgnore
    public int getTransitionsDuration() {
        // Recorremos los grupos de la fase
        for (AreaConfigurationGroup group : this.lgroup) {
            // Algún grupo tiene asignado un reparto
            if (group.percentageAssigned > 0) {
                return group.entryTransitionTime;
            }
        }
        return 0;
    }

    @JsonIgnore
    public AreaConfigurationPhaseMovement getMovement(int number) {
        for (AreaConfigurationPhaseMovement movement : this.lmovement) {
            if (movement.movement == number) {
                return movement;
            }
        }
        return null;
    }

}
