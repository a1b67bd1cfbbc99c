/*
 * A plan record for Jackson. Its structure, transitions-to-times table and minimum-and-extension
 * table are plain integers rather than object references, kept with an offset, a control mode and
 * a list of phase times that starts empty.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M plan")
public class M_Plan {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Structure")
    public int structure = 0;
    @JsonProperty("Transitions to times table")
    public int transitionsToTimesTable = 0;
    @JsonProperty("Minimum and extension times table")
    public int minimumAndExtensionTimesTable = 0;
    @JsonProperty("Offset")
    public int offset = 0;
    @JsonProperty("Control mode")
    public int controlMode = 0;
    @JsonProperty("Phase times")
    public List<Integer> lPhaseTime = new ArrayList<>();

}
