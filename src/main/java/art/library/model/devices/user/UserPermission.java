/*
 * Holds a user's permissions as Jackson-mapped lists: features, device read, device write, device
 * features and interop entries. Read and write checks scan their own list for a device name match
 * that ignores case. Parameter, device and device-filtering queries are passed to each interop
 * entry in turn. update replaces all five lists with those of another instance.
 */
package art.library.model.devices.user;

import art.library.interop.InteropParameters;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceInformation;
import art.library.model.devices.user.configuration.UserConfigurationPermissionInterop;
import art.library.model.transactions.permissions.PermissionDevice;
import art.library.model.transactions.permissions.PermissionDeviceFeature;
import art.library.model.transactions.permissions.PermissionFeature;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class UserPermission implements Cloneable {

	@JsonProperty("Permission feature")
	public List<PermissionFeature> lPermissionFeature = new ArrayList<PermissionFeature>();;

	@JsonProperty("Pemission device read")
	public List<PermissionDevice> lPermissionDeviceRead = new ArrayList<PermissionDevice>();;

	@JsonProperty("Pemission device write")
	public List<PermissionDevice> lPermissionDeviceWrite = new ArrayList<PermissionDevice>();;

	@JsonProperty("Permission device feature")
	public List<PermissionDeviceFeature> lPermissionDeviceFeature = new ArrayList<PermissionDeviceFeature>();;

	@JsonProperty("Permissions interop")
	public List<UserConfigurationPermissionInterop> linterop = new ArrayList<UserConfigurationPermissionInterop>();;

	/**
	 * Assigns the other instance's list objects, so both instances then share them and a later
	 * change through either one is visible in both.
	 */
	@JsonIgnore
	public void update(UserPermission userPermission) {
		lPermissionFeature = userPermission.lPermissionFeature;
		lPermissionDeviceRead = userPermission.lPermissionDeviceRead;
		lPermissionDeviceWrite = userPermission.lPermissionDeviceWrite;
		lPermissionDeviceFeature = userPermission.lPermissionDeviceFeature;
		linterop = userPermission.linterop;
	}

	@JsonIgnore
	public boolean hasPermissionsParameters(String application, InteropParameters parameters) {
		for (UserConfigurationPermissionInterop interop : linterop) {
			if (interop.hasPermissionParameters(application, parameters))
				return true;
		}
		return false;
	}

	@JsonIgnore
	public boolean hasPermissionsDevice(String device) {
		for(UserConfigurationPermissionInterop interop: linterop) {
			if(interop.hasPermissionDevice(device)) return true;
		}
		return false;
	}

	@JsonIgnore
	public boolean hasPermissionsDeviceRead(String device) {
		// The match ignores case, so "Camera1" matches "CAMERA1".
		for(PermissionDevice permissionDevice: lPermissionDeviceRead) {
			if(permissionDevice.device.equalsIgnoreCase(device)) {
				return true;
			}
		}
		return false;
	}

	@JsonIgnore
	public boolean hasPermissionsDeviceWrite(String device) {
		// Same case-insensitive scan, over the write list.
		for(PermissionDevice permissionDevice: lPermissionDeviceWrite) {
			if(permissionDevice.device.equalsIgnoreCase(device)) {
				return true;
			}
		}
		return false;
	}

	@JsonIgnore
	public Device[] getPermissionDevices(Device[] ldevice) {
		for(UserConfigurationPermissionInterop interop: linterop) {
			Device[] ldevicePermission = interop.getPermissionDevices(ldevice);
			if(ldevicePermission.length > 0) {
				return ldevicePermission;
			}
		}
		return new Device[] {};
	}

	@JsonIgnore
	public DeviceInformation[] getPermissionDevices(DeviceInformation[] ldevice) {
		for(UserConfigurationPermissionInterop interop: linterop) {
			DeviceInformation[] ldevicePermission = interop.getPermissionDevices(ldevice);
			if(ldevicePermission.length > 0) {
				return ldevicePermission;
			}
		}
		return new DeviceInformation[] {};
	}

	@JsonIgnore
	public String[] getPermissionDevices(String[] ldevice) {
		for(UserConfigurationPermissionInterop interop: linterop) {
			String[] ldevicePermission = interop.getPermissionDevices(ldevice);
			if(ldevicePermission.length > 0) {
				return ldevicePermission;
			}
		}
		return new String[] {};
	}


}
