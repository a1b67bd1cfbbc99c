package art.library.model.devices;

/** A device's position and the position its symbol is drawn at, in degrees; offset 0 = none. */
public class DeviceInformationCoordinates {

  /**
   * Device.getLocationCoordinates fills these field by field from DeviceInformation.
   */
  public double latitude;
  public double longitude;
  public double latitudeOffset;
  public double longitudeOffset;
}
