/*
 * Records one alarm occurrence with its description and the user's settings for it. Whether it is
 * active comes only from the deactivation timestamp, so deactivate must be given a nonzero time to
 * close it.
 */
package art.library.model.transactions.alarms;

import art.library.model.devices.user.UserAlarmConfiguration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * One occurrence of a device alarm: raised at timestampActivation, closed at timestampDeactivation
 * (epoch ms, 0 while still active).
 */
@JsonPropertyOrder({ "Alarm information", "Alarm user configuration", "Timestamp activation", "Timestamp deactivation" })
public class Alarm
{
	@JsonProperty("Alarm information")
	public AlarmInformation alarmInformation;

	@JsonProperty("Alarm user configuration")
	public UserAlarmConfiguration alarmUserConfiguration;

	@JsonProperty("Timestamp activation")
	public long timestampActivation;

	@JsonProperty("Timestamp deactivation")
	public long timestampDeactivation;

	@JsonIgnore
	public boolean isActive()
	{
		// Any nonzero value closes the alarm, even one earlier than activation; deactivate(0)
		// reopens it.
		return timestampDeactivation == 0;
	}

	@JsonIgnore
	public void deactivate(long timestamp)
	{
		timestampDeactivation = timestamp;
	}

	// Class.device.alarm, the same form as UserAlarmConfiguration.getIdentifier().
	@JsonIgnore
	public String getIdentifier()
	{
		// Throws when alarmInformation is null; null parts appear as the text null, for example
		// Vms.null.Fault.
		return alarmInformation.clazz + "." + alarmInformation.deviceIdentifier + "." + alarmInformation.alarmName;
	}
}
