/*
 * Jackson-mapped schedule for a Procedure. The on/off flag defaults to true, and several timing
 * forms sit side by side: a specific timestamp, one interval, one period, a weekly list of
 * intervals and a monthly interval. Every unset form stays null, or 0 for the timestamp.
 */
package art.library.model.transactions.scheduler;

import art.library.model.transactions.tutor.Procedure;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({ "Enabled", "Procedure", "Specific timestamp", "Specific interval", "Weekly interval", "Specific period", "Monthly interval"})
public class ScheduledTaskProcedure {
	
	// Starts as true, so a schedule read from JSON without "Enabled" counts as enabled.
	@JsonProperty("Enabled")
	public boolean enabled = true;
	@JsonProperty("Procedure")
	public Procedure procedure = null;
	@JsonProperty("Specific timestamp")
	public long specificTimestamp = 0;
	@JsonProperty("Specific interval")
	public ScheduledTaskProcedureInterval interval = null;
	@JsonProperty("Specific period")
	public ScheduledTaskProcedurePeriod period = null;
	@JsonProperty("Weekly interval")
	public List<ScheduledTaskProcedureInterval> weekly = null;
	@JsonProperty("Monthly interval")
	public ScheduledTaskProcedureInterval monthly = null;

}
