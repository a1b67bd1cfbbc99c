/*
 * Carries the numeric identifier of an alarm's source, bound to the "IdSource" key.
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
	"IdSource"
})
public class Orchestrator_Neural_EventSource {

	@JsonProperty("IdSource")
	public long identifier;
}
