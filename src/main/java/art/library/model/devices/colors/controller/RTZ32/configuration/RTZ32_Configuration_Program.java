package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Program of the controller. Its groups are parallel to the configuration's groups (same index).
 */
@JsonPropertyOrder({  "Groups", "Variable phases", "Trolley"  })

public class RTZ32_Configuration_Program{

	// CONSTRUCTOR
	public RTZ32_Configuration_Program(){
	}

	// JSON PROPERTIES
	@JsonProperty("Groups")
	public RTZ32_Configuration_Program_Group[] groups = new RTZ32_Configuration_Program_Group[0];
	// Groups and variable phases start empty. The trolley starts as an empty object, not null.
	@JsonProperty("Variable phases")
	public RTZ32_Configuration_Program_VariablePhase[] variablePhases = new RTZ32_Configuration_Program_VariablePhase[0];
	@JsonProperty("Trolley")
	public RTZ32_Configuration_Program_Trolley trolley = new RTZ32_Configuration_Program_Trolley();

}
