/*
 * Graphics part for an automation device; it adds nothing and passes the owning device to the
 * DeviceGraphics constructor.
 */
package art.library.model.devices.automation;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;

import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Automation graphics")
public class AutomationGraphics extends  DeviceGraphics {
  public AutomationGraphics(Device device) {
    super(device);
  }
}
