package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Retractable window of the trolley, from start time to end time, seconds of the cycle; -1 means
 * not set.
 */
@JsonPropertyOrder({  "Start time", "End time"  })

public class RTZ32_Configuration_Program_Trolley_Retractable{

	// CONSTRUCTOR
	public RTZ32_Configuration_Program_Trolley_Retractable(){
	}

	// JSON PROPERTIES
	@JsonProperty("Start time")
	public int startTime = -1;
	@JsonProperty("End time")
	public int endTime = -1;

	// METHODS
	@JsonIgnore
	public boolean isEmpty(){
		// Empty if either end is unset, unlike the slave correlation, which checks only its time.
		return startTime < 0 || endTime < 0;
	}

}
