package art.library.model.transactions.alarms;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * What an alarm is: the device class and alarm name, the device when it belongs to one, and the
 * text shown for it.
 */
@JsonPropertyOrder({ "Class", "Device identifier", "Alarm name", "Description" })
public class AlarmInformation
{
	@JsonProperty("Class")
	public String clazz;

	// Null when the alarm belongs to no device.
	@JsonProperty("Device identifier")
	public String deviceIdentifier;

	@JsonProperty("Alarm name")
	public String alarmName;

	@JsonProperty("Description")
	public String description;

	// Class.alarm, the key under which Alarms.getAlarmMessage looks the description up.
	@JsonIgnore
	public String getIdentififer()
	{
		// No device part, so every device of one class shares a key: class "A", alarm "X" gives
		// "A.X".
		return clazz + "." + alarmName;
	}
}
