package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Times of a group in a program: green from start time to end time, seconds of the cycle; -1 means
 * not set.
 */
@JsonPropertyOrder({  "Start time", "End time"  })

public class RTZ32_Configuration_Program_Group{

	// CONSTRUCTOR
	public RTZ32_Configuration_Program_Group(){
	}

	// JSON PROPERTIES
	@JsonProperty("Start time")
	public int startTime = -1;
	// Each time is set on its own, so one may be -1 while the other is set.
	@JsonProperty("End time")
	public int endTime = -1;

}
