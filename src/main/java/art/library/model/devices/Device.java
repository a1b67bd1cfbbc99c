package art.library.model.devices;

import art.library.interop.serialization.Serialization;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A field device: its parts, the graphics bound to it and the times its parts last changed. */
public abstract class Device {

  /**
   * XXX writes the zone offset, such as +01:00, or Z at UTC.
   */
  private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

  /**
   * Each part has both an annotated field and an annotated setter: writing uses the field, while
   * reading goes through the setter so the part gets the device's own type.
   */
  @JsonProperty("Information")
  public DeviceInformation information;

  @JsonProperty("Configuration")
  public DeviceConfiguration configuration;

  @JsonProperty("Status")
  public DeviceStatus status;

  @JsonProperty("Alarms")
  public DeviceAlarms alarms;

  @JsonProperty("Realtime")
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

  /**
   * Uses the JVM default time zone. A new formatter is built per call because SimpleDateFormat is
   * not thread-safe.
   */
  public static String getDate(long timestamp) {
    return new SimpleDateFormat(DATE_FORMAT).format(new Date(timestamp));
  }

  /** The inverse of getDate; -1 for null or unreadable text. */
  public static long getTimestamp(String date) {
    try {
      // A null argument throws inside parse and is caught here, giving -1 like unreadable text.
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
    // Reads through the abstract getter, so a subclass's typed status is used rather than the
    // status field.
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
    // Returns a new object on each call, so changing it leaves the device information unchanged.
    DeviceInformationCoordinates coordinates = new DeviceInformationCoordinates();
    coordinates.latitude = information.latitude;
    coordinates.longitude = information.longitude;
    coordinates.latitudeOffset = information.latitudeOffset;
    coordinates.longitudeOffset = information.longitudeOffset;
    return coordinates;
  }

  // Each part is read back as the type the device's typed getter returns (AutomationStatus ...).
  @JsonProperty("Information")
  private void setInformation(JsonNode node) throws Exception {
    information = (DeviceInformation) readPart(node, "getDeviceInformation");
  }

  @JsonProperty("Configuration")
  private void setConfiguration(JsonNode node) throws Exception {
    configuration = (DeviceConfiguration) readPart(node, "getDeviceConfiguration");
  }

  @JsonProperty("Status")
  private void setStatus(JsonNode node) throws Exception {
    status = (DeviceStatus) readPart(node, "getDeviceStatus");
  }

  @JsonProperty("Alarms")
  private void setAlarms(JsonNode node) throws Exception {
    alarms = (DeviceAlarms) readPart(node, "getDeviceAlarms");
  }

  @JsonProperty("Realtime")
  private void setRealtime(JsonNode node) throws Exception {
    realtime = (DeviceRealtime) readPart(node, "getDeviceRealtime");
  }

  private Object readPart(JsonNode node, String getter) throws Exception {
    // getMethod also finds the subclass override with the narrower return type. A device class
    // without a public getter of this name throws NoSuchMethodException.
    return Serialization.mapper.treeToValue(node, getClass().getMethod(getter).getReturnType());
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
