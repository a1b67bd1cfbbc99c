/*
 * Live occupancy state: a list of entry timestamps held as longs, serialized under "Entries
 * timestamps" and starting empty for each new instance.
 */
package art.library.model.devices.orchestrator.realtime;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({
	"Entries timestamps"
})
public class OrchestratorRealtime_Occupancy {

	@JsonProperty("Entries timestamps")
	public List<Long> entriesTimestamp = new ArrayList<Long>();
	
}
