/*
 * Decides whether an application may act for a user and filters device lists down to the
 * identifiers granted to it. Each of the three filters passes every item's identifier through
 * hasPermissionDevice and copies the matches into a new array, keeping input order.
 */
package art.library.model.devices.user.configuration;

import art.library.interop.InteropParameters;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceInformation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/** The devices an application may reach through the interop interface on a user's behalf. */
public class UserConfigurationPermissionInterop {

  @JsonProperty("Application")
  public String application;

  @JsonProperty("Devices")
  public List<String> ldevice = new ArrayList<>();

  @JsonIgnore
  public boolean hasPermissionParameters(String application, InteropParameters parameters) {
    // Only the application name decides, compared ignoring case; a null configured name always
    // denies.
    return this.application != null && this.application.equalsIgnoreCase(application);
  }

  @JsonIgnore
  public boolean hasPermissionDevice(String device) {
    // Linear scan of the granted identifiers, ignoring case; a null device matches nothing,
    // because equalsIgnoreCase(null) is false.
    return ldevice.stream().anyMatch(identifier -> identifier.equalsIgnoreCase(device));
  }

  @JsonIgnore
  public Device[] getPermissionDevices(Device[] devices) {
    // A null array throws; an empty one, or one with no granted device, yields an empty array.
    List<Device> result = new ArrayList<>();
    for (Device device : devices) {
      if (hasPermissionDevice(device.getIdentifier())) result.add(device);
    }
    return result.toArray(new Device[0]);
  }

  @JsonIgnore
  public DeviceInformation[] getPermissionDevices(DeviceInformation[] devices) {
    List<DeviceInformation> result = new ArrayList<>();
    for (DeviceInformation information : devices) {
      if (hasPermissionDevice(information.getIdentifier())) result.add(information);
    }
    return result.toArray(new DeviceInformation[0]);
  }

  @JsonIgnore
  public String[] getPermissionDevices(String[] devices) {
    List<String> result = new ArrayList<>();
    for (String device : devices) {
      if (hasPermissionDevice(device)) result.add(device);
    }
    return result.toArray(new String[0]);
  }
}
