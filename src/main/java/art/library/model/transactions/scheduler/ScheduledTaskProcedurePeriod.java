/*
 * Jackson-mapped period made of from/to values, start and end hours held as longs, and a fixed
 * array of day flags.
 */
package art.library.model.transactions.scheduler;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({ "From", "To", "Days", "Start hour", "End hour"})
public class ScheduledTaskProcedurePeriod {

	// Left at the Java default of 0 when "From" is absent, as are to, startHour and endHour.
	@JsonProperty("From")
	public long from;
	@JsonProperty("To")
	public long to;
	@JsonProperty("Start hour")
	public long startHour;
	@JsonProperty("End hour")
	public long endHour;
	// Eight flags are allocated.
	@JsonProperty("Days")
	public boolean[] days = new boolean[8];

}
