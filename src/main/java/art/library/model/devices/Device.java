package art.library.model.devices;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A field device: its parts, the graphics bound to it and the times its parts last changed. Each
 * part is written with its class, so that a device reads back with its own part types.
 */
public abstract class Device {

  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

  @JsonProperty("Information")
  @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
  public DeviceInformation information;

  @JsonProperty("Configuration")
  @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
  public DeviceConfiguration configuration;

  @JsonProperty("Status")
  @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
  public DeviceStatus status;

  @JsonProperty("Alarms")
  @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
  public DeviceAlarms alarms;

  @JsonProperty("Realtime")
  @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
  public DeviceRealtime realtime;

  // The graphics point back at the device: serialising them would recurse.
  @JsonIgnore
  public DeviceGraphics graphics;

  @JsonProperty("Last timestamp information update")
  public long lastTimestampInformationUpdate;

  @JsonProperty("Last timestamp status update")
  public long lastTimestampStatusUpdate;

  @JsonProperty("Last timestamp configuration update")
  public long lastTimestampConfigurationUpdate;

  @JsonProperty("Last timestamp alarms update")
  public long lastTimestampAlarmsUpdate;

  public static String getDate(long timestamp) {
    return new SimpleDateFormat(DATE_FORMAT).format(new Date(timestamp));
  }

  /** The inverse of getDate; -1 for null or unreadable text. */
  public static long getTimestamp(String date) {
    try {
      return new SimpleDateFormat(DATE_FORMAT).parse(date).getTime();
    } catch (Exception e) {
      return -1;
    }
  }

  @JsonIgnore
  public abstract String getIdentifier();

  /** The simple class name, as alarm keys and user alarm configurations name the device class. */
  @JsonIgnore
  public String getClassName() {
    return getClass().getSimpleName();
  }

  @JsonIgnore
  public int getStatus() {
    return getDeviceStatus().status;
  }

  @JsonIgnore
  public abstract int getServerityAlarm();

  @JsonIgnore
  public abstract DeviceInformation getDeviceInformation();

  @JsonIgnore
  public DeviceConfiguration getDeviceConfiguration() {
    return configuration;
  }

  @JsonIgnore
  public abstract DeviceStatus getDeviceStatus();

  @JsonIgnore
  public abstract DeviceAlarms getDeviceAlarms();

  @JsonIgnore
  public abstract DeviceRealtime getDeviceRealtime();

  @JsonIgnore
  public abstract DeviceCommands getDeviceCommandsEmpty();

  @JsonIgnore
  public DeviceInformationCoordinates getLocationCoordinates(float zoom) {
    DeviceInformation information = getDeviceInformation();
    DeviceInformationCoordinates coordinates = new DeviceInformationCoordinates();
    coordinates.latitude = information.latitude;
    coordinates.longitude = information.longitude;
    coordinates.latitudeOffset = information.latitudeOffset;
    coordinates.longitudeOffset = information.longitudeOffset;
    return coordinates;
  }

  public abstract void accept(Visitor visitor);

  public abstract void accept(Visitor visitor, DeviceCommands commands);

  public void setLastTimestampInformationUpdate(long timestamp) {
    lastTimestampInformationUpdate = timestamp;
  }

  public void setLastTimestampStatusUpdate(long timestamp) {
    lastTimestampStatusUpdate = timestamp;
  }

  public void setLastTimestampConfigurationUpdate(long timestamp) {
    lastTimestampConfigurationUpdate = timestamp;
  }

  public void setLastTimestampAlarmsUpdate(long timestamp) {
    lastTimestampAlarmsUpdate = timestamp;
  }
}
