package art.library.model.devices.colors.controller.RTZ32.types;

import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Group;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program;
import art.library.model.devices.colors.controller.RTZ32.configuration.RTZ32_Configuration_Program_Group;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Green of one group in the program's cycle (start and end time, seconds; -1 = not set).
 */
@JsonPropertyOrder({  "Group", "Start time", "End time"  })

public class RTZ32_Distribution_Group{

	// CONSTRUCTOR
	public RTZ32_Distribution_Group(){
	}

	// A null configuration group leaves the number at 0; a null program group leaves the times unset.
	public RTZ32_Distribution_Group(RTZ32_Configuration configuration, RTZ32_Configuration_Program program, RTZ32_Configuration_Group configurationGroup, RTZ32_Configuration_Program_Group programGroup, RTZ32_Distribution distribution){
		this.distribution = distribution;
		if(configurationGroup != null){
			groupNumber = configurationGroup.number;
			referenceGroup = configurationGroup.referenceGroup;
		}
		if(programGroup != null){
			startTime = programGroup.startTime;
			endTime = programGroup.endTime;
		}
	}

	// JSON PROPERTIES
	@JsonProperty("Group")
	public int groupNumber = 0;
	@JsonProperty("Start time")
	public int startTime = -1;
	@JsonProperty("End time")
	public int endTime = -1;

	// CALCULATED PROPERTIES
	@JsonIgnore
	private int referenceGroup = 0;
	// Neither this nor referenceGroup is serialized. A group read from JSON has no distribution,
	// so reevaluate needs a group built with one.
	@JsonIgnore
	private RTZ32_Distribution distribution = null;

	// METHODS
	@JsonIgnore
	public void reevaluate(){
		// Takes the times of the reference group; without one in the distribution the own times stay.
		RTZ32_Distribution_Group reference = distribution.getGroup(referenceGroup);
		// Copies the reference's current times. With chained references, the order in which groups
		// are reevaluated decides the result.
		if(reference == null){return;}
		startTime = reference.startTime;
		endTime = reference.endTime;
	}

}
