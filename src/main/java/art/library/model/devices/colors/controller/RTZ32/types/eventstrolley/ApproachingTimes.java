/*
 * Holds, for one controller and one detector, a list of time values and a set of integer counters,
 * and prints itself as pretty JSON through the shared Serialization helper.
 */
package art.library.model.devices.colors.controller.RTZ32.types.eventstrolley;

import art.library.interop.serialization.Serialization;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({  "Timestamp", "Type", "Event type", "Source computer", "Destination computer", "Username", "Profile", "Application", "Service", "Action", "Resource", "Result", "Stack"  })

public class ApproachingTimes{

	// CONSTRUCTOR
	public ApproachingTimes(){
	}

	// JSON PROPERTIES
	@JsonProperty("Controller")
	public int controller = -1;
	@JsonProperty("Detector type")
	public int detectorType = -1;
	@JsonProperty("Detector name")
	public String detectorName = null;
	// Starts as an empty list rather than null, so callers can add to it directly.
	@JsonProperty("Times")
	public List<Double> times = new ArrayList<Double>();
	// All the counters start at 0, while controller and detectorType start at -1.
	@JsonProperty("P greater U")
	public int pMayorU = 0;
	@JsonProperty("P greater U 1")
	public int pMayorU1 = 0;
	@JsonProperty("P greater U 2")
	public int pMayorU2 = 0;
	@JsonProperty("P greater U 3")
	public int pMayorU3 = 0;
	@JsonProperty("P greater U 4")
	public int pMayorU4 = 0;
	@JsonProperty("P greater U 5")
	public int pMayorU5 = 0;
	@JsonProperty("P equal U")
	public int pIgualU = 0;
	@JsonProperty("P lower U")
	public int pMenorU = 0;
	@JsonProperty("P lower U 1")
	public int pMenorU1 = 0;
	@JsonProperty("P lower U 2")
	public int pMenorU2 = 0;
	@JsonProperty("P lower U 3")
	public int pMenorU3 = 0;
	@JsonProperty("P lower U 4")
	public int pMenorU4 = 0;
	@JsonProperty("P lower U 5")
	public int pMenorU5 = 0;



	// Serialization failures are swallowed and give null, so string concatenation shows the text
	// null instead of throwing.
	@Override
	@JsonIgnore
	public String toString() { 
		try { 
			return Serialization.toPrettyString(this); 		
		} 
		catch (Exception e) {
			return null;
		}
	}

}
