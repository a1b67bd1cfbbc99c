package art.library.model.devices.traveltime.route;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarms;
import art.library.model.devices.DeviceCommands;
import art.library.model.devices.Visitor;

import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A travel time route: a chain of segments drawn on the map along its GIS line, coloured by the
 * service level of its current travel time.
 */
public class Route extends Device
	{
	/**
	 * Leaves information, status, alarms and realtime unset; only graphics is built, bound to this
	 * device.
	 */
	public Route()
		{
		// Graphics needs this device, so it is built even when the other parts come later from
		// JSON.
		this.graphics = new RouteGraphics(this);
		}

	/**
	 * Fills every device part except configuration, stamps the identifier, and marks all four
	 * update timestamps with one shared clock reading. A route has only the base alarms.
	 */
	public Route(String identifier)
		{
		this.information = new RouteInformation();
		this.status = new RouteStatus();
		this.alarms = new DeviceAlarms();
		this.realtime = new RouteRealtime();

		// Information must already exist here, so this step cannot move above its creation.
		this.information.setIdentifier(identifier);
		this.graphics = new RouteGraphics(this);

		long timestamp = System.currentTimeMillis();
		setLastTimestampInformationUpdate(timestamp);
		setLastTimestampStatusUpdate(timestamp);
		setLastTimestampConfigurationUpdate(timestamp);
		setLastTimestampAlarmsUpdate(timestamp);
		}

	@JsonIgnore
	public String getIdentifier()
		{
		// Throws NullPointerException after the no-argument constructor until information is set.
		return this.information.getIdentifier();
		}

	@JsonIgnore
	public RouteInformation getDeviceInformation()
		{
		// Null after the no-argument constructor; throws ClassCastException if information holds
		// another type.
		return (RouteInformation) information;
		}

	@JsonIgnore
	public RouteConfiguration getDeviceConfiguration()
		{
		// Neither constructor sets configuration, so this is null until something assigns it.
		return (RouteConfiguration) configuration;
		}

	@JsonIgnore
	public RouteStatus getDeviceStatus()
		{
		return (RouteStatus) status;
		}

	@JsonIgnore
	public DeviceAlarms getDeviceAlarms()
		{
		return alarms;
		}

	@JsonIgnore
	public RouteRealtime getDeviceRealtime()
		{
		return (RouteRealtime) realtime;
		}

	@JsonIgnore
	public int getServerityAlarm()
		{
		// Throws NullPointerException while alarms is unset, as after the no-argument constructor.
		return getDeviceAlarms().getServerityAlarm();
		}

	@JsonIgnore
	public void accept(Visitor visitor)
		{
		visitor.visit(this);
		}

	@JsonIgnore
	public void accept(Visitor visitor, DeviceCommands commands)
		{
		visitor.visit(this, commands);
		}

	/** A route takes no commands, so there is no empty command set: always null. */
	public DeviceCommands getDeviceCommandsEmpty()
		{
		return null;
		}
	}
