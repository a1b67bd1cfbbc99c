package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Variable phase of a program, ending at end time, seconds of the cycle; -1 means not set.
 */
@JsonPropertyOrder({  "End time"  })

public class RTZ32_Configuration_Program_VariablePhase{

	// CONSTRUCTOR
	public RTZ32_Configuration_Program_VariablePhase(){
	}

	// JSON PROPERTIES
	@JsonProperty("End time")
	public int endTime = -1;

	// METHODS
	@JsonIgnore
	public boolean isEmpty(){
		// Any negative end time counts as empty, not only -1.
		return endTime < 0;
	}

}
