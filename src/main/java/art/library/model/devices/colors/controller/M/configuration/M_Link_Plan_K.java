/*
 * K block of a link plan, holding three integers that each default to zero when missing from the
 * JSON.
 */
package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("M link plan K")
public class M_Link_Plan_K {

    @JsonProperty("NW")
    public int nw = 0;
    @JsonProperty("NP")
    public int np = 0;
    @JsonProperty("OP")
    public int op = 0;

}
