/*
 * One hourly row of traffic counter results: the hour plus maximum, minimum and three averages.
 */
package art.library.model.devices.etd.rtz.traffiCounters;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Traffic counters counting data")
@JsonPropertyOrder({"Hour","Maximum","Minimum","Average with holidays","Average without holidays","Average rush hours"})
public class TrafficCountersHourlyCountingData {	
	
	// Defaults to -1 so an unassigned hour is not taken for hour 0.
	@JsonProperty("Hour") 	
	public int hour = -1;
	
	@JsonProperty("Maximum") 	
	public double maximum = 0;
	
	@JsonProperty("Minimum") 	
	public double minimum = 0;
	
	@JsonProperty("Average with holidays") 	
	public double avgHolidays = 0.0;
	
	@JsonProperty("Average without holidays") 	
	public double avgNoHolidays = 0.0;
	
	@JsonProperty("Average rush hours") 	
	public double avgRushHours = 0;	
		
	
}
