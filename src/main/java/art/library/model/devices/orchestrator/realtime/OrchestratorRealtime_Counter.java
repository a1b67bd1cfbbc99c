/*
 * Live state of a counter, serialized as two maps keyed by integer index: boolean input states and
 * long counter values. Both maps start empty for each instance, and Jackson writes the integer
 * keys as JSON strings.
 */
package art.library.model.devices.orchestrator.realtime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonPropertyOrder({
		"Inputs",
		"Counters"
})
public class OrchestratorRealtime_Counter {

	@JsonProperty("Inputs")
	public Map<Integer, Boolean> inputs = new HashMap<Integer, Boolean>();
	
	@JsonProperty("Counters")
	public Map<Integer, Long> counters = new HashMap<Integer, Long>();
}
