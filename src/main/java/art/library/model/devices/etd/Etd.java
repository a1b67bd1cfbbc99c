package art.library.model.devices.etd;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.DeviceRealtime;
import art.library.model.devices.Visitor;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A traffic data station (ETD): its lanes and sections are in the information, the measurements
 * of each lane in the status.
 */
public class Etd extends Device {

	/**
	 * Leaves information, status, alarms and realtime unset; only graphics is built, bound to this
	 * device.
	 */
	public Etd() {
		// Graphics gets this device while information is still null.
		this.graphics = new EtdGraphics(this);
	}

	/**
	 * Fills every device part except configuration, stamps the identifier, and marks all four
	 * update timestamps with one shared clock reading. An Etd has no realtime data of its own.
	 */
	public Etd(String identifier) {
		this.information = new EtdInformation();
		this.status = new EtdStatus();
		this.alarms = new EtdAlarms();
		this.realtime = new DeviceRealtime();

		this.information.setIdentifier(identifier);
		// Built after information holds the identifier.
		this.graphics = new EtdGraphics(this);

		long timestamp = System.currentTimeMillis();
		setLastTimestampInformationUpdate(timestamp);
		setLastTimestampStatusUpdate(timestamp);
		setLastTimestampConfigurationUpdate(timestamp);
		setLastTimestampAlarmsUpdate(timestamp);
	}

	@JsonIgnore
	public String getIdentifier() {
		// After the no-argument constructor this throws until information is set.
		return this.information.getIdentifier();
	}

	@JsonIgnore
	public EtdInformation getDeviceInformation() {
		// The cast throws ClassCastException if information holds another type. The same applies
		// to status and alarms below.
		return (EtdInformation) information;
	}

	@JsonIgnore
	public EtdStatus getDeviceStatus() {
		return (EtdStatus) status;
	}

	@JsonIgnore
	public EtdAlarms getDeviceAlarms() {
		return (EtdAlarms) alarms;
	}

	@JsonIgnore
	public DeviceRealtime getDeviceRealtime() {
		return realtime;
	}

	@JsonIgnore
	public int getServerityAlarm() {
		// Needs alarms. After the no-argument constructor this throws.
		return getDeviceAlarms().getServerityAlarm();
	}

	@JsonIgnore
	public void accept(Visitor visitor) {
		// Here this has static type Etd, so overload resolution picks the visitor method that best
		// matches Etd.
		visitor.visit(this);
	}

	@JsonIgnore
	public void accept(Visitor visitor, DeviceCommands commands) {
		visitor.visit(this, commands);
	}

	/**
	 * An Etd takes no commands, so there is no empty command set: always null.
	 */
	public DeviceCommands getDeviceCommandsEmpty() {
		return null;
	}
}
