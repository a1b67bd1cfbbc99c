/*
 * Realtime data for an orchestrator, with counter and occupancy sections serialised in that order.
 * Both stay null until set, so readers must check them before use.
 */
package art.library.model.devices.orchestrator;

import art.library.model.devices.DeviceRealtime;
import art.library.model.devices.orchestrator.realtime.OrchestratorRealtime_Counter;
import art.library.model.devices.orchestrator.realtime.OrchestratorRealtime_Occupancy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Orchestrator realtime")
@JsonPropertyOrder({
    "Counter",
    "Occupancy"
})
public class OrchestratorRealtime extends DeviceRealtime {

    @JsonProperty("Counter")
    public OrchestratorRealtime_Counter counter = null;
    @JsonProperty("Occupancy")
    public OrchestratorRealtime_Occupancy occupancy = null;

}
