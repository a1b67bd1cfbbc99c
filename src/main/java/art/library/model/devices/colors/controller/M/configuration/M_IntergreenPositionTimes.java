/*
 * Links a transition number to a list of times that starts empty; the field named intergreen is
 * written under the JSON key Transition.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M transition position times")
public class M_IntergreenPositionTimes {

    @JsonProperty("Transition")
    public int intergreen = 0;
    @JsonProperty("Times")
    public List<Integer> times = new ArrayList<>();

}
