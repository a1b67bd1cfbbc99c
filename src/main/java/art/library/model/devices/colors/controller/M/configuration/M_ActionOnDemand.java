/*
 * Flat record of one action on demand: a number, its demand, an action type and two cancellation
 * masks. Field groups follow, each prefixed by the kind of action it configures: phase assignment,
 * extension, direct group, alarm, group, bus priority, plan selection and special demand
 * selection. Plain fields default to 0 or false; the three nested objects default to null. Nothing
 * in the class ties actionType to one group, and every group is written to JSON whatever the type.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M action on demand")
public class M_ActionOnDemand {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Demand")
    public int demand = 0;
    @JsonProperty("Action type")
    public int actionType = 0;
    /**
     * Stored as a long, so each mask holds up to 64 bits.
     */
    @JsonProperty("Cancellation mask 1")
    public long cancellationMask1 = 0;
    @JsonProperty("Cancellation mask 2")
    public long cancellationMask2 = 0;
    @JsonProperty("Phase assignment phase")
    public int phaseassignment_phase = 0;
    @JsonProperty("Phase assignment cancel at beginning")
    public boolean phaseassignment_cancelAtBeginning = false;
    @JsonProperty("Extension phase")
    public int extension_phase = 0;
    @JsonProperty("Extension cancel at beginning")
    public boolean extension_cancelAtBeginning = false;
    @JsonProperty("Direct group group")
    public int directgroup_group = 0;
    @JsonProperty("Direct group cancel at beginning")
    public boolean directgroup_cancelAtBeginning = false;
    @JsonProperty("Direct group execution during phase")
    public boolean directgroup_executionDuringPhase = false;
    @JsonProperty("Direct group phase")
    public int directgroup_phase = 0;
    @JsonProperty("Direct group state red")
    public int directgroup_stateRed = 0;
    @JsonProperty("Direct group state yellow")
    public int directgroup_stateYellow = 0;
    @JsonProperty("Direct group state green")
    public int directgroup_stateGreen = 0;
    @JsonProperty("Direct group state intermittence")
    public int directgroup_stateIntermitence = 0;
    @JsonProperty("Alarm number")
    public int alarm_number = 0;
    @JsonProperty("Alarm cancellation")
    public boolean alarm_cancellation = false;
    @JsonProperty("Group traffic group number")
    public int group_trafficGroupNumber = 0;
    @JsonProperty("Group direct group")
    public int group_directGroup = 0;
    @JsonProperty("Group cancel at beginning")
    public boolean group_cancelAtBeginning = false;
    @JsonProperty("Group execution during state")
    public boolean group_executionDuringState = false;
    @JsonProperty("Group traffic group state")
    public int group_trafficGroupState = 0;
    @JsonProperty("Group direct group state red")
    public int group_directgroup_stateRed = 0;
    @JsonProperty("Group direct group state yellow")
    public int group_directgroup_stateYellow = 0;
    @JsonProperty("Group direct group state green")
    public int group_directgroup_stateGreen = 0;
    @JsonProperty("Group direct group state intermittence")
    public int group_directgroup_stateIntermitence = 0;
    /**
     * Null until set. Code reading phaseShift, extensionDestination or functions must check for
     * null, unlike the primitive fields.
     */
    @JsonProperty("Phase shift")
    public M_ActionOnDemand_PhaseShift phaseShift = null;
    @JsonProperty("Extension destination")
    public M_ActionOnDemand_ExtensionDestination extensionDestination = null;
    @JsonProperty("Bus priority phase")
    public int buspriority_phase = 0;
    @JsonProperty("Bus priority minimum time")
    public int buspriority_minimumTime = 0;
    @JsonProperty("Bus priority plan")
    public int buspriority_plan = 0;
    @JsonProperty("Plan selection plan")
    public int planselection_plan = 0;
    @JsonProperty("Plan selection cancel at beginning")
    public boolean planselection_cancelAtBeginning = false;
    @JsonProperty("Special demand selection demand")
    public int specialdemandselection_demand = 0;
    @JsonProperty("Special demand selection time")
    public int specialdemandselection_time = 0;
    /**
     * Carries the action strings for a true and a false outcome; null when the action has none.
     */
    @JsonProperty("Functions")
    public M_ActionOnDemand_Functions functions = null;

}
