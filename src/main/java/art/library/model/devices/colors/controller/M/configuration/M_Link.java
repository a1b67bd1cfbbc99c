/*
 * Link from a source phase to a destination phase, with a transition number and per-plan settings;
 * M_Structure.getLink finds a link by this transition field.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M link")
public class M_Link {

    @JsonProperty("Source phase")
    public int source = 0;
    @JsonProperty("Destination phase")
    public int destination = 0;
    @JsonProperty("Transition")
    public int intergreen = 0;
    @JsonProperty("Plans")
    public List<M_Link_Plan> lPlan = new ArrayList<>();

}
