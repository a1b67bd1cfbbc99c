/*
 * Special demand record: its number, a structure number and a list of special phases that starts
 * empty.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("M special demand")
public class M_SpecialDemand {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Structure")
    public int structure = 0;
    @JsonProperty("Phases")
    public List<M_SpecialPhase> lphase = new ArrayList<>();

}
