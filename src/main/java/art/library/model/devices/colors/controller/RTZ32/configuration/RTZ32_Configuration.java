package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Controller configuration: its signal groups and its programs, each program at the index of its
 * number. Empty slots are null.
 */
@JsonPropertyOrder({  "Groups", "Programs"  })

public class RTZ32_Configuration{

	// CONSTRUCTOR
	public RTZ32_Configuration(){
	}

	// JSON PROPERTIES
	@JsonProperty("Groups")
	public RTZ32_Configuration_Group[] groups = new RTZ32_Configuration_Group[0];
	// Indexed by program number, so slot 0 is program 0. Unused numbers are null entries.
	@JsonProperty("Programs")
	public RTZ32_Configuration_Program[] programs = new RTZ32_Configuration_Program[0];

	// METHODS
	@JsonIgnore
	public RTZ32_Configuration_Program getProgram(int number){
		// Null for a number outside the table.
		try{
			return programs[number];
		}
		catch(Exception ex){
			// Also reached when the JSON sets programs to null. A negative number gives null too.
			return null;
		}
	}

}
