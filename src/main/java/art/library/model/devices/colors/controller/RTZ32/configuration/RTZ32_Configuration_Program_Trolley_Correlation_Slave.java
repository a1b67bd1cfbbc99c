package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Slave correlation of the trolley: time in the cycle and its timeout, seconds; -1 means not set.
 */
@JsonPropertyOrder({  "Time", "Timeout"  })

public class RTZ32_Configuration_Program_Trolley_Correlation_Slave{

	// CONSTRUCTOR
	public RTZ32_Configuration_Program_Trolley_Correlation_Slave(){
	}

	// JSON PROPERTIES
	@JsonProperty("Time")
	public int time = -1;
	@JsonProperty("Timeout")
	public int timeout = -1;

	// METHODS
	@JsonIgnore
	public boolean isEmpty(){
		// Only time decides emptiness, so a set time with timeout -1 still counts as present.
		return time < 0;
	}

}
