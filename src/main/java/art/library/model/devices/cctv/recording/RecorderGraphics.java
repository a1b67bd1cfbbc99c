/*
 * Adds no behaviour to DeviceGraphics; the constructor only passes the device to the superclass.
 */
package art.library.model.devices.cctv.recording;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;

import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Recorder graphics")
public class RecorderGraphics extends DeviceGraphics {
  public RecorderGraphics(Device device) {
    super(device);
  }
}
