/*
 * Adds a login error count and an unlock timestamp to the inherited device status, both starting
 * at -1.
 */
package art.library.model.devices.user;

import art.library.model.devices.DeviceStatus;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserStatus extends DeviceStatus {
	
	@JsonProperty("Login errors")
	public int loginErrors = -1;
	
	@JsonProperty("Unlock timestamp")
	public long unlockTimestamp = -1;
}
