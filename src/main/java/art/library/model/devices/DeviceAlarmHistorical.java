package art.library.model.devices;

import com.fasterxml.jackson.annotation.JsonProperty;

/** One past alarm of a device: which alarm, and when it was raised and cleared (epoch ms). */
public class DeviceAlarmHistorical {

  @JsonProperty("Identifier")
  public String identifier;

  @JsonProperty("Alarm")
  public String alarm;

  @JsonProperty("Activation")
  public long tsActivation;

  @JsonProperty("Deactivation")
  public long tsDeactivation;
}
