/*
 * Settings for one neural recognition source: a name, heartbeat and detection timing, the two
 * listener ports and an optional images folder.
 */
package art.library.model.devices.orchestrator.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"Name",
		"Heartbeat time",
		"Detections timeout",
		"Detections listener port",
		"Heartbeat listener port",
		"Images folder"
})
public class OrchestratorConfiguration_Neural {

	@JsonProperty("Name")
	public String name;
	
	// Primitive ints with no initializer, so each key missing from the JSON leaves its field at 0.
	@JsonProperty("Heartbeat time")
	public int hearbeatTime;
	
	@JsonProperty("Detections timeout")
	public int detectionsTimeout;

	@JsonProperty("Detections listener port")
	public int detectionsListenerPort;

	@JsonProperty("Heartbeat listener port")
	public int heartbeatListenerPort;

	@JsonProperty("Images folder")
	public String imagesFolder = null;
	
}
