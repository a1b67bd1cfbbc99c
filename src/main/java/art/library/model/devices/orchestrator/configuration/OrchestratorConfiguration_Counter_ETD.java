/*
 * Connection settings for the counter's "ETD DGT" block: a target address, plus port, timeout and
 * polling interval that default to 5000, 1000 and 1000 when absent.
 */
package art.library.model.devices.orchestrator.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"Address",
		"Port",
		"Timeout",
		"Polling"
})
public class OrchestratorConfiguration_Counter_ETD {

	@JsonProperty("Address")
	public String address;
	
	@JsonProperty("Port")
	public int port = 5000;
	
	@JsonProperty("Timeout")
	public int timeout = 1000;

	@JsonProperty("Polling")
	public int polling = 1000;

}
