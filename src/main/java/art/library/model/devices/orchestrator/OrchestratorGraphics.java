/*
 * Orchestrator graphics that pass the owning device to the base graphics class and add no state.
 */
package art.library.model.devices.orchestrator;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;

import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Orchestrator graphics")
public class OrchestratorGraphics extends DeviceGraphics {

public OrchestratorGraphics(Device device) {
    super(device);
}

}
