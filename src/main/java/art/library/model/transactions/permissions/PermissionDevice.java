package art.library.model.transactions.permissions;

import com.fasterxml.jackson.annotation.JsonProperty;

/** A device a user may reach, by identifier. */
public class PermissionDevice {

  /**
   * Written under the key "Device"; the field stays null when the key is absent.
   */
  @JsonProperty("Device")
  public String device;
}
