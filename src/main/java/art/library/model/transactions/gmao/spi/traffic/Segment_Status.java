/*
 * Jackson-mapped status window of a segment: nullable start and end timestamps and a billable
 * flag.
 */
package art.library.model.transactions.gmao.spi.traffic;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ "Timestamp start", "Timestamp end", "Billable" })
public class Segment_Status {
	@JsonProperty("Timestamp start")
	public Long timestampStart = null;
	@JsonProperty("Timestamp end")
	public Long timestampEnd = null;
	// A primitive, so a missing "Billable" key reads as false rather than null.
	@JsonProperty("Billable")
	public boolean billable = false;
}
