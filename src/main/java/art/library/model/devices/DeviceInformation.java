package art.library.model.devices;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/** What a device is and where it stands; coordinates in degrees, an offset of 0 means none. */
public class DeviceInformation {

  @JsonProperty("Identifier")
  public String identifier;

  @JsonProperty("Latitude")
  public double latitude;

  @JsonProperty("Longitude")
  public double longitude;

  @JsonProperty("Latitude offset")
  public double latitudeOffset;

  @JsonProperty("Longitude offset")
  public double longitudeOffset;

  @JsonProperty("Symbol color")
  public int symbolColor;

  /**
   * The accessors are ignored, so the Identifier key is bound to the field alone.
   */
  @JsonIgnore
  public String getIdentifier() {
    return identifier;
  }

  @JsonIgnore
  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }

  /** The kind of device within its class; only some classes tell kinds apart. */
  @JsonIgnore
  public String getType() {
    // Null in this base class; a kind is only given by subclasses that override this.
    return null;
  }
}
