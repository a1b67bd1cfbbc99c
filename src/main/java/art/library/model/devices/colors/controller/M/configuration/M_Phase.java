/*
 * A phase record: its number, a list of color integers that starts empty, and an optional K block
 * that stays null unless supplied.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M phase")
public class M_Phase {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Colors")
    public List<Integer> lcolor = new ArrayList<>();
    @JsonProperty("K")
    public M_Phase_K k = null;

}
