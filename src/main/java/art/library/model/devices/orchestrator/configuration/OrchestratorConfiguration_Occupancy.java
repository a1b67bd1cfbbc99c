/*
 * Describes one occupancy zone by its name, the events counted as entries and as exits, and an
 * exit timeout that stays 0 unless set.
 */
package art.library.model.devices.orchestrator.configuration;

import art.library.model.devices.automation.types.Automation_Event;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
		"Name",
		"Exit timeout",
		"Entries",
		"Exits"
})
public class OrchestratorConfiguration_Occupancy {

	@JsonProperty("Name")
	public String name;
	
	@JsonProperty("Exit timeout")
	public long exitTimeout = 0;
	
	// Both lists stay null, not empty, when their key is absent, so readers must check them before
	// iterating.
	@JsonProperty("Entries")
	public List<Automation_Event> entries;
	
	@JsonProperty("Exits")
	public List<Automation_Event> exits;
	
}
