/*
 * Request and result container for traffic counter queries on one device: it names the device,
 * section and detector, two time ranges, a day-type filter, years to compare and an aggregation
 * period, and carries the results as total figures, daily and hourly rows, and year or date-range
 * comparisons. The comparison lists share the TrafficCountersYearsComparationData type.
 */
package art.library.model.devices.etd.rtz.traffiCounters;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Traffic counters data")
@JsonPropertyOrder({"Device","Measurement point","Timestamp 1","Timestamp 2","Timestamp compare 1","Timestamp compare 2","Aggregation period","Counting data","Daily counting data","Hourly counting data","Years comparation data","Date range comparation data"})
public class TrafficCountersData {	
	// Codes for the dayType field; DAY_TYPE_NONE is the default.
	public static final int DAY_TYPE_NONE = -1; 
	public static final int DAY_TYPE_ALL = 0;
	public static final int DAY_WEEK_DAYS = 1;
	public static final int DAY_SATURDAYS = 2;
	public static final int DAY_HOLIDAYS = 3;		
	
	@JsonProperty("Device") 	
	public String device = null;
	
	@JsonProperty("Measurement point") 	
	public int section = -1;
	
	// "Detector", "Day type" and "Years compare" are not in the property order, so Jackson writes
	// them after the listed keys.
	@JsonProperty("Detector") 	
	public int detector = -1;
	
	// timestamp1 and timestamp2 bound the main range, and the compare pair bounds the second
	// range; all four default to 0.
	@JsonProperty("Timestamp 1") 	
	public long timestamp1 = 0;
	
	@JsonProperty("Timestamp 2")	
	public long timestamp2 = 0;
	
	@JsonProperty("Timestamp compare 1") 	
	public long timestampCompare1 = 0;
	
	@JsonProperty("Timestamp compare 2") 	
	public long timestampCompare2 = 0;
	
	@JsonProperty("Day type") 	
	public int dayType = DAY_TYPE_NONE;
	
	@JsonProperty("Years compare") 
	public List<Integer> yearsCompare = new ArrayList<>(); 
	
	@JsonProperty("Aggregation period") 	
	public int aggregationPeriod = 3600; 	
	
	@JsonProperty("Counting data") 	
	public TrafficCountersCountingData countingData = null; 	
	
	@JsonProperty("Daily counting data") 	
	public List<TrafficCountersDailyCountingData> dailyCountingData = new ArrayList<>(); 
	
	@JsonProperty("Hourly counting data") 	
	public List<TrafficCountersHourlyCountingData> hourlyCountingData = new ArrayList<>();
	
	@JsonProperty("Years comparation data") 	
	public List<TrafficCountersYearsComparationData> yearsComparationData = null;
	
	@JsonProperty("Date range comparation data") 	
	public List<TrafficCountersYearsComparationData> periodComparationData = null;	
}
