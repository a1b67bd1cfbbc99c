/*
 * Orchestrator information with no additions beyond its own JSON root name.
 */
package art.library.model.devices.orchestrator;

import art.library.model.devices.DeviceInformation;

import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Orchestrator information")
public class OrchestratorInformation extends DeviceInformation {
}
