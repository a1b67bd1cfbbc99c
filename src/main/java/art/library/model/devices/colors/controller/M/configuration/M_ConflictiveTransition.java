/*
 * Links a source plan and a destination plan to a transition and a transitions to times table
 * number. It also holds positions as a list of lists and a list of times, both starting empty.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M conflictive transition")
public class M_ConflictiveTransition {

    @JsonProperty("Source plan")
    public int sourcePlan = 0;
    @JsonProperty("Destination plan")
    public int destinationPlan = 0;
    @JsonProperty("Transition")
    public int transition = 0;
    @JsonProperty("Transitions to times table")
    public int transitionsToTimesTable = 0;
    @JsonProperty("Positions")
    public List<List<Integer>> lPosition = new ArrayList<>();
    @JsonProperty("Times")
    public List<Integer> lTime = new ArrayList<>();

}
