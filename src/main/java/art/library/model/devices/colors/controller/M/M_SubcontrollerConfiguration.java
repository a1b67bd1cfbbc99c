/*
 * Holds one subcontroller's tables as lists, each starting empty, and offers two helpers. One adds
 * a traffic group while keeping that list free of duplicates. The other finds a stable phase by
 * number. Transient and stable phases share the M_Phase type but sit in separate lists.
 */
package art.library.model.devices.colors.controller.M;

import art.library.model.devices.colors.controller.M.configuration.M_ActionOnDemand;
import art.library.model.devices.colors.controller.M.configuration.M_ConflictiveTransition;
import art.library.model.devices.colors.controller.M.configuration.M_Intergreen;
import art.library.model.devices.colors.controller.M.configuration.M_IntergreenToTimeTable;
import art.library.model.devices.colors.controller.M.configuration.M_IntergreensPositionTimes;
import art.library.model.devices.colors.controller.M.configuration.M_Phase;
import art.library.model.devices.colors.controller.M.configuration.M_Plan;
import art.library.model.devices.colors.controller.M.configuration.M_SpecialDemand;
import art.library.model.devices.colors.controller.M.configuration.M_Structure;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

/**
 * Configuration of one subcontroller of an M controller, one list per subcontroller table.
 */
@JsonRootName("M subcontroller configuration")
public class M_SubcontrollerConfiguration {

    @JsonProperty("Number")
    public int number = 0;
    // Traffic group numbers are global: they continue after the groups of the lower-numbered
    // subcontrollers.
    @JsonProperty("Traffic groups")
    public List<Integer> ltrafficGroup = new ArrayList<>();
    /**
     * Same M_Phase type as the stable phases, but getPhaseStable never looks in this list.
     */
    @JsonProperty("Transient phases")
    public List<M_Phase> lintergreenPhase = new ArrayList<>();
    @JsonProperty("Stable phases")
    public List<M_Phase> lphaseStable = new ArrayList<>();
    @JsonProperty("Transitions")
    public List<M_Intergreen> lintergreenPositions = new ArrayList<>();
    @JsonProperty("Structures")
    public List<M_Structure> lstructure = new ArrayList<>();
    @JsonProperty("Actions on demand")
    public List<M_ActionOnDemand> laction = new ArrayList<>();
    @JsonProperty("Transitions to times tables")
    public List<M_IntergreenToTimeTable> lintergreenToTimeTable = new ArrayList<>();
    @JsonProperty("Transitions times tables")
    public List<M_IntergreensPositionTimes> lintergreenPositionTimes = new ArrayList<>();
    @JsonProperty("Plans")
    public List<M_Plan> lplan = new ArrayList<>();
    /**
     * Each entry ties a source and destination plan to a transition, with its positions and times.
     */
    @JsonProperty("Conflictive transitions")
    public List<M_ConflictiveTransition> lconflictive = new ArrayList<>();
    @JsonProperty("Special demands")
    public List<M_SpecialDemand> lspecialDemand = new ArrayList<>();

    /** Adds the traffic group unless it is already held. */
    public void addTrafficGroup(int number) {
        // The int is boxed and contains compares by value, so adding 3 twice leaves a single 3.
        // Each call scans the whole list.
        if (!this.ltrafficGroup.contains(number)) {
            this.ltrafficGroup.add(number);
        }
    }

    /**
     * Returns the first stable phase with that number, or null when none matches; transient phases
     * are not searched.
     */
    @JsonIgnore
    public M_Phase getPhaseStable(int number) {
        for (M_Phase phase : this.lphaseStable) {
            if (phase.number == number) {
                return phase;
            }
        }
        return null;
    }

}
