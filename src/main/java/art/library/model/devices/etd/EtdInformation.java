/*
 * Holds the configuration of one traffic detection device as a Jackson-mapped bean, extending
 * DeviceInformation with identity, protocol, timing, connection, lane, section and classification
 * settings. Lanes and sections are kept as lists, and getLane and getSection find one entry in
 * them by its number. Sections refer to lanes by number, so a caller can resolve a section's lanes
 * through getLane.
 */
package art.library.model.devices.etd;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.etd.information.EtdClassification;
import art.library.model.devices.etd.information.EtdInformationConnection;
import art.library.model.devices.etd.information.EtdInformationConnectionERU;
import art.library.model.devices.etd.information.EtdInformationConnection_SICDV;
import art.library.model.devices.etd.information.EtdInformationConnection_SICKLIDAR;
import art.library.model.devices.etd.information.EtdInformationLane;
import art.library.model.devices.etd.information.EtdInformationSection;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Etd information")
public class EtdInformation extends DeviceInformation {
	/**
	 * Known values for the protocol field below; the field itself is a plain String, so any other
	 * value is still accepted on deserialization.
	 */
	public static final String PROTOCOL_SKP3=  "SKP3";
	public static final String PROTOCOL_SKP5=  "SKP5";
	public static final String PROTOCOL_DIAMOND=  "DIAMOND";
	public static final String PROTOCOL_DIAMOND_RAW=  "DIAMOND-RAW";
	public static final String PROTOCOL_DIAMONDV=  "DIAMONDV";
	public static final String PROTOCOL_M_CONTROLLER=  "M-CONTROLLER";
	public static final String PROTOCOL_RTMS=  "RTMS";
	public static final String PROTOCOL_DGT_ERU = "DGT ERU";
	public static final String PROTOCOL_DPS = "DPS";
	public static final String PROTOCOL_SICK_LIDAR = "SICK LIDAR";
	public static final String PROTOCOL_RTZ_CONTROLLER = "RTZ-CONTROLLER";	
	
	@JsonProperty("Firmware version")
	public	String			firmwareVersion = null;
	
	@JsonProperty("Serial number")
	public	String			serialNumber = null;
	
	@JsonProperty("Hardware identifier")
	public 	String  		hardwareId = null;
	
	@JsonProperty("Protocol")
	public	String			protocol = null;
	
	@JsonProperty("Period")
	public	int				period = 0;
	
	@JsonProperty("Realtime period")
	public	int				realTimePeriod = 0;
	
	@JsonProperty("Realtime saving periods")
	public	int				realTimeSavingPeriods = 0;
	
	@JsonProperty("Associated device")
	public	String			associatedDevice = null;	
	
	@JsonProperty("Polling")
	public	int				polling = 0;
	
	/**
	 * Several connection descriptors exist side by side, each null by default; nothing here
	 * enforces that only one of them, or the one matching the protocol, is set.
	 */
	@JsonProperty("Connection")
	public	EtdInformationConnection connection = null;
	
	@JsonProperty("Connection eru")
	public EtdInformationConnectionERU connectionEru = null;
	
	@JsonProperty("Connection SICK LIDAR")
	public EtdInformationConnection_SICKLIDAR connectionSICKLIDAR = null;
	@JsonProperty("Connection SICDV")
	public EtdInformationConnection_SICDV connectionSICDV = null;	
	
	@JsonProperty("Hickvision data folder")
	public String hickvisionDataFolder = null;
	
	@JsonProperty("Hickvision address")
	public String hickvisionAddress = null;	
		
	/**
	 * The lane and section lists start empty rather than null, so a freshly built object can be
	 * searched at once.
	 */
	@JsonProperty("Lanes")
	public	List<EtdInformationLane> lLane = new ArrayList<EtdInformationLane>();

	@JsonProperty("Sections")
	public	List<EtdInformationSection> lSection = new ArrayList<EtdInformationSection>();	
	
	@JsonProperty("Length classification")
	public	List<EtdClassification> lLengthClassification = new ArrayList<EtdClassification>();
	
	@JsonProperty("Speed classification")
	public 	List<EtdClassification> lSpeedClassification = new ArrayList<EtdClassification>();
	
	/**
	 * Defaults to -1 until a limit is configured.
	 */
	@JsonProperty("Speed limit")
	public 	int				speedLimit = -1;
	
	/**
	 * Defaults to 60 when the JSON gives no value.
	 */
	@JsonProperty("Integration period")
	public 	int				integrationPeriod = 60;
		
	@JsonIgnore
	public EtdInformationLane getLane(int number) {
		for (EtdInformationLane information : lLane) {
			if (information.number==number)
				return information;
		}
		// Reached on an empty list or no match, so callers must check for null.
		return null;
	}
	
	@JsonIgnore
	public EtdInformationSection getSection(int number) {
		for (EtdInformationSection information : lSection) {
			if (information.number==number)
				return information;
		}
		return null;
	}
	
}
