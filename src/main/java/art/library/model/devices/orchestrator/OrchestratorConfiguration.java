/*
 * Groups an orchestrator's configuration into neural, counter and occupancy sections plus a list
 * of consumers, serialised in that order under the keys shown. Every field starts null. An absent
 * key therefore leaves its section null, and readers must check for null before using a section.
 */
package art.library.model.devices.orchestrator;

import art.library.model.devices.DeviceConfiguration;
import art.library.model.devices.orchestrator.configuration.OrchestratorConfiguration_Consumer;
import art.library.model.devices.orchestrator.configuration.OrchestratorConfiguration_Counter;
import art.library.model.devices.orchestrator.configuration.OrchestratorConfiguration_Neural;
import art.library.model.devices.orchestrator.configuration.OrchestratorConfiguration_Occupancy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

@JsonRootName("Orchestrator configuration")
@JsonPropertyOrder({
                       "Neural",
                       "Counter",
                       "Occupancy",
                       "Consumers"
                   })
public class OrchestratorConfiguration extends DeviceConfiguration {

@JsonProperty("Neural")
public OrchestratorConfiguration_Neural neural;
@JsonProperty("Counter")
public OrchestratorConfiguration_Counter counter;
@JsonProperty("Occupancy")
public OrchestratorConfiguration_Occupancy occupancy;
// Stays null, not empty, when the input has no consumers key.
@JsonProperty("Consumers")
public List<OrchestratorConfiguration_Consumer> consumers = null;

}
