package art.library.model.devices.traveltime.segment;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarms;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.Visitor;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A travel time segment between two nodes, drawn on the map along its GIS line and coloured by
 * the service level of its current travel time.
 */
public class Segment extends Device {

	/**
	 * Leaves information, status, alarms and realtime unset; only graphics is built, bound to this
	 * device.
	 */
	public Segment() {
		// Graphics needs this device, so it is built even when the other parts come later from
		// JSON.
		this.graphics = new SegmentGraphics(this);
	}

	/**
	 * Fills every device part except configuration, stamps the identifier, and marks all four
	 * update timestamps with one shared clock reading. A segment has only the base alarms.
	 */
	public Segment(String identifier) {
		this.information = new SegmentInformation();
		this.status = new SegmentStatus();
		this.alarms = new DeviceAlarms();
		this.realtime = new SegmentRealtime();

		// Information must already exist here, so this step cannot move above its creation.
		this.information.setIdentifier(identifier);
		this.graphics = new SegmentGraphics(this);

		long timestamp = System.currentTimeMillis();
		setLastTimestampInformationUpdate(timestamp);
		setLastTimestampStatusUpdate(timestamp);
		setLastTimestampConfigurationUpdate(timestamp);
		setLastTimestampAlarmsUpdate(timestamp);
	}

	@JsonIgnore
	public String getIdentifier() {
		// Throws NullPointerException after the no-argument constructor until information is set.
		return this.information.getIdentifier();
	}

	@JsonIgnore
	public SegmentInformation getDeviceInformation() {
		// Null after the no-argument constructor; throws ClassCastException if information holds
		// another type.
		return (SegmentInformation) information;
	}

	@JsonIgnore
	public SegmentConfiguration getDeviceConfiguration() {
		// Neither constructor sets configuration, so this is null until something assigns it.
		return (SegmentConfiguration) configuration;
	}

	@JsonIgnore
	public SegmentStatus getDeviceStatus() {
		return (SegmentStatus) status;
	}

	@JsonIgnore
	public DeviceAlarms getDeviceAlarms() {
		return alarms;
	}

	@JsonIgnore
	public SegmentRealtime getDeviceRealtime() {
		return (SegmentRealtime) realtime;
	}

	@JsonIgnore
	public int getServerityAlarm() {
		// Throws NullPointerException while alarms is unset, as after the no-argument constructor.
		return getDeviceAlarms().getServerityAlarm();
	}

	@JsonIgnore
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@JsonIgnore
	public void accept(Visitor visitor, DeviceCommands commands) {
		visitor.visit(this, commands);
	}

	/**
	 * A segment takes no commands, so there is no empty command set: always null.
	 */
	public DeviceCommands getDeviceCommandsEmpty() {
		return null;
	}
}
