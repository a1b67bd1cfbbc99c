/*
 * Keeps a shared registry of device alarms, built from live device state and from historical
 * records, behind a read/write mutex. updateAlarms and updateHistoricalAlarms write the alarm map,
 * while getAlarmsList hands out a snapshot copy. Descriptions come from a second map of alarm
 * information per class and alarm name, with its own mutex. setAlarmsInformation loads that map
 * and must run before the updates, or descriptions fall back to the bare alarm name. Reflection
 * helpers append a value read from the device alarm object.
 */
package art.library.model.transactions.alarms;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceAlarmHistorical;
import art.library.model.devices.DeviceAlarms;
import art.library.model.devices.user.UserAlarmConfiguration;
import art.library.utils.synchro.Mutex;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

@JsonRootName("Alarms")
public class Alarms
{
	private Mutex mutexMapAlarm;
	/**
	 * Active alarms are keyed by class.device.alarm; deactivated ones add the deactivation
	 * timestamp to that key, so several closed occurrences can coexist.
	 */
	private final Map<String, Alarm> mAlarm;

	private Mutex mutexMapAlarmInformation;
	private Map<String, AlarmInformation> mAlarmInformation;
	
	public Alarms()
	{
		mutexMapAlarm = new Mutex();
		mAlarm = new HashMap<>();
		
		mutexMapAlarmInformation = new Mutex();
		mAlarmInformation = new HashMap<>();
	}

	@JsonIgnore
	public void updateAlarms(List<UserAlarmConfiguration> sessionAlarmConfigurations, List<Device> devices)
	{
		long timestamp = System.currentTimeMillis();

		try
		{
			mutexMapAlarm.lockWrite();

			for(Iterator<Device> iterator = devices.iterator(); iterator.hasNext(); )
			{
				Device device = iterator.next();

				//Alarms
				for(DeviceAlarms.MyAlarm myAlarm : device.getDeviceAlarms().getAlarms())
				{
					// A failure on one alarm is swallowed so the remaining alarms and devices are
					// still processed.
					try
					{
						long alarmTimestamp = myAlarm.timestamp;
						
						String alarmIdentifier = device.getClassName() + "." + device.getIdentifier() + "." + myAlarm.name;
						Alarm alarm = mAlarm.get(alarmIdentifier);
						
						if(alarm == null)
						{
							// A timestamp of zero means inactive, so only an active alarm with no
							// entry creates one.
							if(alarmTimestamp > 0)
							{
								//Create
								alarm = new Alarm();

								alarm.alarmInformation = new AlarmInformation();
								alarm.alarmInformation.clazz = device.getClassName();
								alarm.alarmInformation.deviceIdentifier = device.getIdentifier();
								alarm.alarmInformation.alarmName = myAlarm.name;
								// For alarm "alarmPower" the field read for the suffix is
								// "messagePower".
								alarm.alarmInformation.description = getAlarmMessage(device.getClassName(), myAlarm.name) + getValueString(device.getDeviceAlarms(), myAlarm.name.replace("alarm", "message"));
								
								alarm.timestampActivation = alarmTimestamp;

								mAlarm.put(alarmIdentifier, alarm);
							}
						}
						else
						{
							// Only an active entry is closed; it moves to a key ending with its
							// deactivation time, freeing the base key for a later activation.
							if(alarmTimestamp == 0 && alarm.isActive())
							{
								//Deactivate
								alarm.deactivate(timestamp);
								
								mAlarm.remove(alarmIdentifier);
								mAlarm.put(alarmIdentifier + alarm.timestampDeactivation, alarm);
							}
						}
					}
					catch(Exception exception)
					{
						
					}
				}
			}
			
			//Alarm configurations
			if(sessionAlarmConfigurations.size() != 0)
			{
				// Each stored alarm, active or closed, takes the first configuration whose
				// identifier equals its own; alarms with no match keep their current
				// configuration.
				for(Iterator<Map.Entry<String, Alarm>> it = mAlarm.entrySet().iterator(); it.hasNext(); )
				{
					Map.Entry<String, Alarm> entry = it.next();
					Alarm alarm = entry.getValue();

					for(UserAlarmConfiguration sessionAlarm : sessionAlarmConfigurations)
					{
						if(sessionAlarm.getIdentifier().equals(alarm.getIdentifier()))
						{
							alarm.alarmUserConfiguration = sessionAlarm;
							break;
						}
					}
				}
			}
		}
		catch(Exception exception)
		{
			Logger.getLogger(Alarms.class.getName()).log(Level.INFO, "", exception);
		}
		finally
		{		
			// Released in finally so a failure above does not leave other readers or writers
			// blocked.
			mutexMapAlarm.releaseWrite();
		}
	}
	
	public void updateHistoricalAlarms(DeviceAlarmHistorical[] historicalAlarms, List<Device> devices)
	{
		try
		{
			mutexMapAlarm.lockWrite();
			
			for(DeviceAlarmHistorical historicalAlarm : historicalAlarms)
			{
				try
				{
					// findAny().get() throws when no device has the record's identifier, and the
					// record is then skipped.
					Device device = devices.stream().filter(dev -> dev.getIdentifier().equals(historicalAlarm.identifier)).findAny().get();
	
					String alarmIdentifier = device.getClassName() + "." + device.getIdentifier() + "." + historicalAlarm.alarm;
					Alarm alarm = new Alarm();
	
					alarm.alarmInformation = new AlarmInformation();
					alarm.alarmInformation.clazz = device.getClassName();
					alarm.alarmInformation.deviceIdentifier = device.getIdentifier();
					alarm.alarmInformation.alarmName = historicalAlarm.alarm;
					alarm.alarmInformation.description = getAlarmMessage(device.getClassName(), historicalAlarm.alarm) + getValueString(device.getDeviceAlarms(), historicalAlarm.alarm.replace("alarm", "message"));
	
					alarm.timestampActivation = historicalAlarm.tsActivation;
					alarm.deactivate(historicalAlarm.tsDeactivation);
	
					// Keyed with the deactivation time, so a record that matches an existing
					// closed entry replaces it.
					mAlarm.put(alarmIdentifier + alarm.timestampDeactivation, alarm);
				}
				catch(Exception exception)
				{
					
				}
			}
		}
		catch(Exception exception)
		{
			
		}
		finally
		{		
			mutexMapAlarm.releaseWrite();
		}
	}

	public List<Alarm> getAlarmsList()
	{
		try
		{
			mutexMapAlarm.lockRead();

			// A copy is returned so callers can iterate it after the read lock is released.
			return new ArrayList<>(mAlarm.values());
		}
		catch(Exception ex)
		{
			return new ArrayList<>();
		}
		finally
		{
			mutexMapAlarm.releaseRead();
		}
	}

	@JsonIgnore
	public static void getFields(String className, List<Field> fields)
	{
		try
		{
			// Walks up the hierarchy, adding each class's declared fields, until getSuperclass
			// returns null at Object; an unknown class name adds nothing.
			fields.addAll(Arrays.asList(Class.forName(className).getDeclaredFields()));
			
			if(Class.forName(className).getSuperclass() != null)
			{
				getFields(Class.forName(className).getSuperclass().getName(), fields);
			}
		}
		catch(Exception exception)
		{
					
		}
	}

	@JsonIgnore
	public static long getValue(Object object, String fieldName) throws Exception
	{
		//Get value
		try
		{
			// The superclass is tried first, then the object's own class; 0 is returned when
			// neither declares a field by that name readable as a long.
			Field field = object.getClass().getSuperclass().getDeclaredField(fieldName);
			field.setAccessible(true);
			return field.getLong(object);
		}
		catch(Exception exception)
		{
			try
			{
				Field field = object.getClass().getDeclaredField(fieldName);
				field.setAccessible(true);
				return field.getLong(object);
			}
			catch(Exception exception1)
			{
				return 0;
			}
		}
	}
	
	@JsonIgnore
	public static String getValueString(Object object, String fieldName) throws Exception
	{
		//Get value
		try
		{
			Field field = object.getClass().getSuperclass().getDeclaredField(fieldName);
			field.setAccessible(true);
			// Wraps the value as " (value )", e.g. 5 becomes " (5 )"; an empty string is returned
			// when no field is found.
			return " (" + field.get(object).toString() + " )";
		}
		catch(Exception exception)
		{
			try
			{
				Field field = object.getClass().getDeclaredField(fieldName);
				field.setAccessible(true);
				return " (" + field.get(object) + " )";
			}
			catch(Exception exception1)
			{
				return "";
			}
		}
	}
	
	public String getAlarmMessage(String clazz, String key)
	{
		String result = key;
		
		mutexMapAlarmInformation.lockRead();
		
		try
		{
			AlarmInformation alarmInformation = mAlarmInformation.get(clazz + "." + key);
			
			// A missing entry makes this dereference throw, which leaves the result as the key
			// itself.
			result = alarmInformation.description;
		}
		catch(Exception exception)
		{
			
		}
		finally
		{		
			mutexMapAlarmInformation.releaseRead();
		}

		return result;
	}
	
	public void setAlarmsInformation(List<AlarmInformation> alarmsInformation)
	{
		mutexMapAlarmInformation.lockWrite();

		try
		{
			// Collectors.toMap throws on duplicate identifiers; the assignment is then skipped and
			// the previous map is kept.
			mAlarmInformation = alarmsInformation.stream().collect(Collectors.toMap(t -> t.getIdentififer(), t -> t));
		}
		catch(Exception exception)
		{
			Logger.getLogger(Alarms.class.getName()).log(Level.INFO, "", exception);
		}
		finally
		{
			mutexMapAlarmInformation.releaseWrite();
		}
	}
}
