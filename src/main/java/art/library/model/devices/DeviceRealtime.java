/*
 * Declares no members; the shared mapper writes it as an empty object.
 */
package art.library.model.devices;

public class DeviceRealtime {
}
