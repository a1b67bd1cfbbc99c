/*
 * Modbus connection and register layout for one counter, defaulting to port 502, a 1000 timeout,
 * one retry and a 1000 polling interval when those keys are absent.
 */
package art.library.model.devices.orchestrator.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"Address",
		"Port",
		"Timeout",
		"Retries",
		"Polling",
		"Counters address",
		"Counters registers",
		"Inputs address",
		"Inputs registers"
})
public class OrchestratorConfiguration_Counter_Modbus {

	@JsonProperty("Address")
	public String address;
	
	@JsonProperty("Port")
	public int port = 502;
	
	@JsonProperty("Timeout")
	public int timeout = 1000;
	
	@JsonProperty("Retries")
	public int retries = 1;
	
	@JsonProperty("Polling")
	public int polling = 1000;
	
	// The four register settings are boxed Integers left null when absent, so an unset start
	// address or count can be told apart from 0.
	@JsonProperty("Counters address")
	public Integer countersAddress = null;
	
	@JsonProperty("Counters registers")
	public Integer countersRegisters = null;
	
	@JsonProperty("Inputs address")
	public Integer inputsAddress = null;
	
	@JsonProperty("Inputs registers")
	public Integer inputsRegisters = null;
	
}
