/*
 * Groups one named counter with up to three optional connection blocks, each deserialized into its
 * own class and left null when its key is missing from the JSON.
 */
package art.library.model.devices.orchestrator.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"Name",
		"Modbus",
		"ETD DGT"
})
public class OrchestratorConfiguration_Counter {

	@JsonProperty("Name")
	public String name;
	
	@JsonProperty("Modbus")
	public OrchestratorConfiguration_Counter_Modbus modbus;
	
	@JsonProperty("ETD DGT")
	public OrchestratorConfiguration_Counter_ETD etddgt;
	
	// Not listed in the property order, so Jackson writes it after the three listed properties.
	@JsonProperty("ETD ITC")
	public OrchestratorConfiguration_Counter_ITC etditc;

}
