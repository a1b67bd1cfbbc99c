/*
 * Jackson-mapped named group of lanes, with a helper that joins the lane names into one display
 * string.
 */
package art.library.model.transactions.gmao.spi.traffic;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({ "Name", "Lanes" })
public class Segment_Lanes {

	@JsonProperty("Name")
	public String 					name = null;
	@JsonProperty("Lanes")
	public List<Segment_Lanes_lane>	lanes = null;
	
	// Without @JsonIgnore, Jackson would treat this getter as an extra "lanesNames" property on
	// output.
	@JsonIgnore
	public String getLanesNames() {
		String result = "";
		// Names are joined with ", ", so lanes "A" and "B" give "A, B". A null list ends in the
		// catch and yields "". A null entry stops the loop and keeps the text built so far. A null
		// name is appended as "null".
		try {
			for (int i = 0; i < lanes.size(); ++i) {
				if (i == 0) {
					result += lanes.get(i).name;
				} else {
					result += ", " + lanes.get(i).name;
				}
			}
		} catch (Exception e) {
		}
		return result;
	}
	
}
