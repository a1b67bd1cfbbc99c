/*
 * Connection settings with the same shape and defaults as the ETD block (port 5000, timeout and
 * polling 1000), bound to the counter's "ETD ITC" key.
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
public class OrchestratorConfiguration_Counter_ITC {

	@JsonProperty("Address")
	public String address;
	
	@JsonProperty("Port")
	public int port = 5000;
	
	@JsonProperty("Timeout")
	public int timeout = 1000;
	
	@JsonProperty("Polling")
	public int polling = 1000;

}
