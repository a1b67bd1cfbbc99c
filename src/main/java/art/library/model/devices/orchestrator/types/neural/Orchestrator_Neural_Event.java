/*
 * Wraps one neural alarm as its source block and its alarm detail, read from the "Source" and
 * "AlarmDetail" keys.
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"Source",
		"AlarmDetail"
})
public class Orchestrator_Neural_Event {

	@JsonProperty("Source")
	public Orchestrator_Neural_EventSource source;
	
	@JsonProperty("AlarmDetail")
	public Orchestrator_Neural_EventDetail detail;
}
