package art.library.model.devices.meteo.status;

import com.fasterxml.jackson.annotation.JsonProperty;

/** One sensor's reading: its type, whether it is valid (0 = broken) and its values. */
public class MeteoStatusSensor {

  @JsonProperty("Type")
  public int type;

  /**
   * A double rather than a boolean: compare against 0, which marks the sensor broken.
   */
  @JsonProperty("Valid")
  public double valid;

  @JsonProperty("Main")
  public double main;

  @JsonProperty("Maximum")
  public double maximum;

  @JsonProperty("Minimum")
  public double minimum;
}
