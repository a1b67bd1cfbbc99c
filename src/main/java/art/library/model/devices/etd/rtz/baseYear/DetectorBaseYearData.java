/*
 * Groups base-year values for one detector of one device: a device identifier, detector number,
 * base year, open flag and a list of days, each day holding hourly rows.
 */
package art.library.model.devices.etd.rtz.baseYear;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Detector base year data")
@JsonPropertyOrder({"Device","Detector","baseYear","baseYearOpen","Days"})
public class DetectorBaseYearData {	
	@JsonProperty("Device") 
	public String			device = null;
	@JsonProperty("Detector") 
	public int				detector = -1;
	
	@JsonProperty("Base year")
	public	int				baseYear = 0;
	
	// Defaults to true here, while the lane RTZ settings default their own open flag to false.
	@JsonProperty("Base year open")
	public	boolean			baseYearOpen = true;
	
	// Starts empty, so a new instance can have days appended directly.
	@JsonProperty("Detector base year data day")
	public List<DetectorBaseYearDataDay> ldays = new ArrayList<DetectorBaseYearDataDay>();
	
}
