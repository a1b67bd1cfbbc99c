/*
 * Jackson-mapped lane entry: a name, a traffic counter identifier and an integer lane number that
 * defaults to 0.
 */
package art.library.model.transactions.gmao.spi.traffic;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ "Name", "Traffic counter", "Lane" })
public class Segment_Lanes_lane {

	@JsonProperty("Name")
	public String	name = null;
	@JsonProperty("Traffic counter")
	public String 	trafficCounter = null;
	@JsonProperty("Lane")
	public int 		lane = 0;
	
	
}
