/*
 * One hourly row of base-year data with hour, counting and occupancy, all as boxed Integers.
 */
package art.library.model.devices.etd.rtz.baseYear;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Detector base year data day")
@JsonPropertyOrder({"Hour","Counting","Occupancy"})
public class DetectorBaseYearDataDayHour {	
	@JsonProperty("Hour") 
	public Integer			hour = null;
	
	@JsonProperty("Counting") 
	public Integer				counting = null;	
	
	// Unlike the other two fields, occupancy starts at 0 rather than null.
	@JsonProperty("Occupancy") 
	public Integer				occupancy = 0;	
			
}
