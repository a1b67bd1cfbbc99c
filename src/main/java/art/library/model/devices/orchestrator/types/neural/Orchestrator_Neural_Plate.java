/*
 * Raw plate recognition record from a neural engine, read as JSON under the engine's key names,
 * with nearly every value kept as a string, including numbers such as confidence, coordinates and
 * ids. The one derived value, VehicleClassName, parses the vehicleClass string against the class
 * constants and is written out alongside the raw fields. Orchestrator_Neural_Plates.getDetection
 * parses the datetime, camera, computer and lane strings taken from here, so their text format
 * matters beyond this class.
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"DateHour",
		"Engine",
		"Plate",
		"Confidence",
		"Country",
		"CountryID",
		"ProcTime",
		"CamID",
		"CamName",
		"ImageLeft",
		"ImageTop",
		"ImageWidth",
		"ImageHeight",
		"Path",
		"EVPath",
		"DirectionVector",
		"Angle",
		"imgSize",
		"img",
		"ComputerID",
		"EventID",
		"IncidenceID",
		"Speed",
		"VehicleMake",
		"VehicleClass",
		"VehicleClassName",
		"VehicleColor",
		"VehicleType",
		"LaneName",
		"LaneID",
		"CountryISO3",
		"CountryISONUM",
		"GUID"
})
public class Orchestrator_Neural_Plate {
    // Same codes 0 to 8 as the object classes in Orchestrator_Neural_EventDetail.
    public static final int VEHICLE_CLASS_UNKNOWN = 0;
    public static final int VEHICLE_CLASS_MOTORBIKE = 1;
    public static final int VEHICLE_CLASS_CAR = 2;
    public static final int VEHICLE_CLASS_VAN = 3;
    public static final int VEHICLE_CLASS_TRUCK = 4;
    public static final int VEHICLE_CLASS_BUS = 5;
    public static final int VEHICLE_CLASS_PERSON = 6;
    public static final int VEHICLE_CLASS_BICYCLE = 7;
    public static final int VEHICLE_CLASS_DEBRIS = 8;
	
	// Parsed by getDetection with exactly this pattern, so text in any other layout makes that
	// call throw.
	@JsonProperty("DateHour")
	public String datetime;	// yyyy-MM-dd'T'HH:mm:ss.SSS
	
	@JsonProperty("Engine")
	public String engine;
	
	@JsonProperty("Plate")
	public String plate;
	
	@JsonProperty("Confidence")
	public String confidence;
	
	@JsonProperty("Country")
	public String country;
	
	@JsonProperty("CountryID")
	public String countryID;
	
	@JsonProperty("ProcTime")
	public String procTime;
	
	// Must hold a plain decimal integer, as must ComputerID and LaneID, because getDetection
	// parses each with Integer.parseInt.
	@JsonProperty("CamID")
	public String cameraIdentifier;
	
	@JsonProperty("CamName")
	public String cameraName;
	
	@JsonProperty("ImageLeft")
	public String imageLeft;
	
	@JsonProperty("ImageTop")
	public String imageTop;
	
	@JsonProperty("ImageWidth")
	public String imageWidth;
	
	@JsonProperty("ImageHeight")
	public String imageHeight;
	
	@JsonProperty("Path")
	public String path;
	
	@JsonProperty("EVPath")
	public String evPath;
	
	@JsonProperty("DirectionVector")
	public String directionVector;
	
	@JsonProperty("Angle")
	public String angle;
	
	@JsonProperty("imgSize")
	public String imageSize;
	
	@JsonProperty("img")
	public String image;
	
	@JsonProperty("ComputerID")
	public String computerIdentifier;
	
	@JsonProperty("EventID")
	public String eventIdentifier;
	
	@JsonProperty("IncidenceID")
	public String incidenceIdentifier;
	
	@JsonProperty("Speed")
	public String speed;
	
	@JsonProperty("VehicleMake")
	public String vehicleMake;
	
	// Kept as text; getVehicleClassName turns it into a class name.
	@JsonProperty("VehicleClass")
	public String vehicleClass;
	
	@JsonProperty("VehicleColor")
	public String vehicleColor;
	
	@JsonProperty("VehicleType")
	public String vehicleType;
	
	@JsonProperty("LaneName")
	public String laneName;
	
	@JsonProperty("LaneID")
	public String laneID;
	
	@JsonProperty("CountryISO3")
	public String countryISO3;
	
	@JsonProperty("CountryISONUM")
	public String countryISONUM;
	
	@JsonProperty("GUID")
	public String guid;
	
	/* Transform */
	
	@JsonProperty("VehicleClassName")
	public String getVehicleClassName() {
		// Any parse failure, including a null value or text such as "2a" or " 2", is swallowed and
		// falls through to "Unknown", as is any code outside 0 to 8; "4" gives "Truck".
		try {
			switch (Integer.parseInt(this.vehicleClass)) {
				case VEHICLE_CLASS_UNKNOWN:
					return "Unknown";
				case VEHICLE_CLASS_MOTORBIKE:
					return "Motorbike";
				case VEHICLE_CLASS_CAR:
					return "Car";
				case VEHICLE_CLASS_VAN:
					return "Van";
				case VEHICLE_CLASS_TRUCK:
					return "Truck";
				case VEHICLE_CLASS_BUS:
					return "Bus";
				case VEHICLE_CLASS_PERSON:
					return "Person";
				case VEHICLE_CLASS_BICYCLE:
					return "Bicycle";
				case VEHICLE_CLASS_DEBRIS:
					return "Debris";
				default:
					break;
			}	
		}
		catch (Exception ex) {}
		return "Unknown";
	}
	
}
