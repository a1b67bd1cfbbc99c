/*
 * JSON view of one camera's state, holding its number, name, status code and frame rate as plain
 * fields in the listed output order.
 */
package art.library.model.devices.orchestrator.status;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"Number",
		"Name",
		"Status",
		"FPS"
})
public class OrchestratorStatusCamera {

	@JsonProperty("Number")
	public int number;
	
	@JsonProperty("Name")
	public String name;
	
	@JsonProperty("Status")
	public int status;
	
	@JsonProperty("FPS")
	public int fps;
	
}
