/*
 * One day of traffic counter data: a day timestamp and the hourly rows that belong to it.
 */
package art.library.model.devices.etd.rtz.traffiCounters;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Traffic counters counting data")
@JsonPropertyOrder({"Timestamp","Hourly counting data"})
public class TrafficCountersDailyCountingData {	
	
	@JsonProperty("Timestamp") 	
	public long timestamp = -1;
	
	@JsonProperty("Hourly counting data") 	
	public List<TrafficCountersHourlyCountingData> hourlyCountingData = new ArrayList<>();
	
		
}
