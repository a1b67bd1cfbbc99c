/*
 * Jackson-mapped per-user settings for one device alarm. They cover which alarm it is, whether it
 * needs validation or confirmation, its foreground and background colors, and optional sound,
 * notification, disable and email behavior with the related delays.
 */
package art.library.model.devices.user;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public class UserAlarmConfiguration {

	@JsonProperty("Class")
	public String clazz;

	@JsonProperty("Device identifier")
	public String deviceIdentifier;

	@JsonProperty("Alarm name")
	public String alarmName;

	@JsonProperty("Alarm description")
	public String alarmDescription;

	@JsonProperty("Validation")
	public boolean validation;

	@JsonProperty("Confirmation")
	public boolean confirmation;

	@JsonProperty("Foreground")
	public int foreground = 0;

	@JsonProperty("Background")
	public int background = 0xFFFFFFFF;

	@JsonProperty("Sound")
	public boolean sound = false;

	@JsonProperty("Sound delay")
	public int soundDelay;

	@JsonProperty("Notification")
	public boolean notification;

	@JsonProperty("Notification delay")
	public int notificationDelay;

	@JsonProperty("Disable")
	public boolean disable;

	@JsonProperty("Delay disable")
	public int disableDelay;

	@JsonProperty("Email notification")
	public boolean emailNotification;

	/**
	 * Joins class, device identifier and alarm name with dots, so class X, device 7 and alarm A
	 * give "X.7.A". A null part appears as the text "null".
	 */
	@JsonIgnore
	public String getIdentifier() {
		return clazz+"."+deviceIdentifier+"."+alarmName;
	}
}
