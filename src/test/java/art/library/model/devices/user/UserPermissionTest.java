/*
 * Checks how a user's permissions answer device and application queries with letter case ignored.
 * The permissions hold separate read and write device lists, plus interop entries that each name
 * an application and its devices. The single test fills one UserPermission, queries it, and copies
 * it into a fresh one with update. It then checks how a login identification merges into a stored
 * one, and how an alarm configuration builds its key.
 */
package art.library.model.devices.user;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.InteropParameters;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceInformation;
import art.library.model.devices.automation.Automation;
import art.library.model.devices.cctv.recording.Recorder;
import art.library.model.devices.orchestrator.Orchestrator;
import art.library.model.devices.user.configuration.UserConfigurationPermissionInterop;
import art.library.model.transactions.permissions.PermissionDevice;

import java.util.List;

import org.junit.jupiter.api.Test;

class UserPermissionTest {

  /**
   * Builds a device permission that sets only the identifier; every other field keeps its default.
   */
  static PermissionDevice device(String identifier) {
    PermissionDevice permission = new PermissionDevice();
    permission.device = identifier;
    return permission;
  }

  /**
   * The devices are appended to the ldevice list the entry already has, so that list must exist
   * right after construction.
   */
  static UserConfigurationPermissionInterop interop(String application, String... devices) {
    UserConfigurationPermissionInterop interop = new UserConfigurationPermissionInterop();
    interop.application = application;
    interop.ldevice.addAll(List.of(devices));
    return interop;
  }

  @Test
  void permissionsIdentificationAndAlarmKeys() {
    UserPermission permission = new UserPermission();
    permission.lPermissionDeviceRead.add(device("a1"));
    permission.lPermissionDeviceWrite.add(device("O1"));
    permission.linterop.add(interop("gis", "x9"));
    permission.linterop.add(interop("traffic", "A1", "r1"));

    // "a1" in the read list matches the query "A1". The write list is checked on its own, so the
    // same device is readable here but not writable.
    assertTrue(permission.hasPermissionsDeviceRead("A1"));
    assertFalse(permission.hasPermissionsDeviceWrite("A1"));
    assertTrue(permission.hasPermissionsDeviceWrite("o1"));
    // Interop device lists answer hasPermissionsDevice: "R1" matches "r1" under traffic. O1, held
    // only in the write list, is not found.
    assertTrue(permission.hasPermissionsDevice("R1"));
    assertFalse(permission.hasPermissionsDevice("O1"));
    // Application names match regardless of case, so "Traffic" finds the "traffic" entry; "maps"
    // has no entry and gets false.
    assertTrue(permission.hasPermissionsParameters("Traffic", new InteropParameters()));
    assertFalse(permission.hasPermissionsParameters("maps", new InteropParameters()));

    // The first application that grants any of the devices gives the answer.
    Device a1 = new Automation("A1"), o1 = new Orchestrator("O1"), r1 = new Recorder("R1");
    // gis grants none of these three devices. traffic grants A1 and r1, so the answer is [a1, r1]
    // in input order.
    assertArrayEquals(new Device[] {a1, r1}, permission.getPermissionDevices(new Device[] {a1, o1, r1}));
    // gis comes first and grants x9, so only x9 is returned, even though traffic would have
    // granted A1.
    assertArrayEquals(new String[] {"x9"}, permission.getPermissionDevices(new String[] {"A1", "x9"}));
    assertArrayEquals(new DeviceInformation[] {r1.information},
        permission.getPermissionDevices(new DeviceInformation[] {o1.information, r1.information}));
    // A device that no interop entry lists gives an empty array rather than null.
    assertEquals(0, permission.getPermissionDevices(new String[] {"O1"}).length);

    UserPermission other = new UserPermission();
    // update copies the read list, the write list and the interop entries into the empty
    // permission.
    other.update(permission);
    assertTrue(other.hasPermissionsDeviceRead("a1"));
    assertTrue(other.hasPermissionsDeviceWrite("O1"));
    assertTrue(other.hasPermissionsDevice("R1")); // the interop entries come along

    UserIdentification user = new UserIdentification("operators", "ana", "Ana", 2);
    UserIdentification login = new UserIdentification("admins", "ana", "secret");
    login.console = "C2";
    login.timestampStart = 1000;
    login.timestampEnd = 2000;
    // The stored user takes the login's group, password, console and timestamps, and its name ends
    // null, while the stored attempts count of 2 is kept.
    user.update(login);
    assertEquals("admins", user.group);
    assertNull(user.name);
    assertEquals("secret", user.password);
    assertEquals("C2", user.console);
    assertEquals(2000, user.timestampEnd);
    assertEquals(2, user.attempts);

    UserAlarmConfiguration alarm = new UserAlarmConfiguration();
    alarm.clazz = r1.getClassName();
    alarm.deviceIdentifier = r1.getIdentifier();
    alarm.alarmName = "alarm_speed";
    // The key joins class name, device identifier and alarm name with dots.
    assertEquals("Recorder.R1.alarm_speed", alarm.getIdentifier());
  }
}
