package art.library.model.devices.colors.controller.RTZ32.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Signal group of the controller. Groups of type 20 or 40 take their times in every program from
 * the reference group (0 = none).
 */
@JsonPropertyOrder({  "Number", "Type", "Reference group"  })

public class RTZ32_Configuration_Group{

	// CONSTRUCTOR
	public RTZ32_Configuration_Group(){
	}

	// JSON PROPERTIES
	@JsonProperty("Number")
	public int number = 0;
	// Types 20 and 40 take their times from the reference group.
	@JsonProperty("Type")
	public int type = 0;
	// Copied into RTZ32_Distribution_Group, where reevaluate takes this group's times.
	@JsonProperty("Reference group")
	public int referenceGroup = 0;

}
