/*
 * Jackson-mapped description of a road segment. It carries a number, name, road and description,
 * and nests a status, a pair of lengths and one lane group for each direction, each of these being
 * another class in this package.
 */
package art.library.model.transactions.gmao.spi.traffic;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ "Number", "Name", "Road", "Description", "Period", "Status", "Lengths", "Section increasing", "Section decreasing"})
public class Segment {

	@JsonProperty("Number")
	public int 					number = 0;
	@JsonProperty("Name")
	public String 				name = null;
	@JsonProperty("Road")
	public String 				road = null;
	@JsonProperty("Description")
	public String				description = null;
	// Defaults to 60 when "Period" is absent from the JSON, whereas number defaults to 0.
	@JsonProperty("Period")
	public int 					period = 60;
	@JsonProperty("Status")
	public Segment_Status 		status = null;
	@JsonProperty("Lengths")
	public Segment_Lengths 		lengths = null;
	// Both directions share the Segment_Lanes shape, under the keys "Section increasing" and
	// "Section decreasing".
	@JsonProperty("Section increasing")
	public Segment_Lanes 		lanesIncreasing = null;
	@JsonProperty("Section decreasing")
	public Segment_Lanes 		lanesDecreasing = null;
}
