/*
 * One day of base-year data: a timestamp for the day and its list of hourly counting and occupancy
 * rows.
 */
package art.library.model.devices.etd.rtz.baseYear;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Detector base year data day")
@JsonPropertyOrder({"Timestamp","Hours"})
public class DetectorBaseYearDataDay {	
	@JsonProperty("Timestamp") 
	public Long			timestamp = null;
	
	@JsonProperty("Hours")
	public 	List<DetectorBaseYearDataDayHour> lhours =  new ArrayList<DetectorBaseYearDataDayHour>();	
	
}
