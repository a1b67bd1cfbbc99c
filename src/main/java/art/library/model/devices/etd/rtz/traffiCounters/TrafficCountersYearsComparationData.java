/*
 * One comparison entry: a year or a start and end timestamp pair, with the hourly rows for that
 * span; TrafficCountersData uses it for both year and date-range comparisons.
 */
package art.library.model.devices.etd.rtz.traffiCounters;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Traffic counters years comparation data")
@JsonPropertyOrder({"Year","Hourly counting data","Timestamp start","Timestamp end"})
public class TrafficCountersYearsComparationData {	
	
	@JsonProperty("Year") 	
	public int year = -1;
	
	@JsonProperty("Timestamp start") 	
	public long timestampStart = -1;
	
	@JsonProperty("Timestamp end") 	
	public long timestampEnd = -1;
	
	@JsonProperty("Hourly counting data") 	
	public List<TrafficCountersHourlyCountingData> hourlyCountingData = new ArrayList<>();
	
}
