/*
 * Structure record with lists of fixed and actuated phase numbers and a list of links, all
 * starting empty; getLink searches the links by their transition field.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M structure")
public class M_Structure {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Fixed phases")
    public List<Integer> lFixedPhase = new ArrayList<>();
    @JsonProperty("Actuated phases")
    public List<Integer> lActuatedPhase = new ArrayList<>();
    @JsonProperty("Links")
    public List<M_Link> lLink = new ArrayList<>();

    /** The first link with this transition, or null. */
    @JsonIgnore
    public M_Link getLink(int intergreen) {
        // Scans in list order, so when transition numbers repeat the earliest link wins; an empty
        // list falls straight through to null.
        for (M_Link link : this.lLink) {
            if (link.intergreen == intergreen) {
                return link;
            }
        }
        return null;
    }

}
