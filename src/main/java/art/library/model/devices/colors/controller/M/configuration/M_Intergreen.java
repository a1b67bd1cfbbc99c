/*
 * A transition by number with its positions; M_SubcontrollerConfiguration keeps these under the
 * JSON key Transitions.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M transition")
public class M_Intergreen {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Positions")
    public List<Integer> positions = new ArrayList<>();

}
