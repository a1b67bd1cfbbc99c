package art.library.model.devices;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Subclasses are read in its place through the device's typed getStatus-style getter
 * (Device.readPart).
 */
public class DeviceStatus {

  /** The status code, an index of DeviceGraphics.COLOR_STATUS. */
  @JsonProperty("Status")
  public int status;
}
