/*
 * Detail of one neural alarm: its raw type, camera bitmask, event name, object id and numeric
 * class. Three getters are also written out by Jackson as a derived alarm type name, camera number
 * and class name. Codes outside the known values map to fixed fallback strings rather than
 * failing.
 */
package art.library.model.devices.orchestrator.types.neural;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
		"AlarmType",
		"CameraMask",
		"CameraNumber",
		"EventName",
		"ObjectId",
		"ObjectClass",
		"ObjectClassName"
})
public class Orchestrator_Neural_EventDetail {
    // Object class codes 0 to 8; the same values and names are repeated in the vehicle class
    // constants of Orchestrator_Neural_Plate.
    public static final int OBJECTCLASS_UNKNOWN = 0;
    public static final int OBJECTCLASS_MOTORBIKE = 1;
    public static final int OBJECTCLASS_CAR = 2;
    public static final int OBJECTCLASS_VAN = 3;
    public static final int OBJECTCLASS_TRUCK = 4;
    public static final int OBJECTCLASS_BUS = 5;
    public static final int OBJECTCLASS_PERSON = 6;
    public static final int OBJECTCLASS_BICYCLE = 7;
    public static final int OBJECTCLASS_DEBRIS = 8;
	
	@JsonProperty("AlarmType")
	public int type;
	
	// Bit n set means camera n+1; getCameraNumber reads it.
	@JsonProperty("CameraMask")
	public int cameraMask;
	
	@JsonProperty("EventName")
	public String name;
	
	@JsonProperty("ObjectId")
	public String objectIdentifier;
	
	@JsonProperty("ObjectClass")
	public int objectClass = Orchestrator_Neural_EventDetail.OBJECTCLASS_UNKNOWN;
	
	// Jackson serializes this getter as "AlarmTypeName", placed after the ordered properties
	// because it is not in the list; any code with no case, such as 5, returns the default string.
	@JsonProperty("AlarmTypeName")
	public String getAlarmTypeName() {
		switch (this.type) {
			case 0:
				return "Standard";
			case 10:
				return "Initial capture trigger";
			case 20:
				return "Stop capture trigger";
			case 30:
				return "Multiple result init capture trigger";
			case 40:
				return "Multiple result standard trigger";
			case 62:
				return "Trigger to store an LPR or evidence image";
			case 70:
				return "Trigger for stopping cameras";
			case 71:
				return "Trigger for starting cameras";
			case 73:
				return "Trigger receiving the cameras status:";
			default:
				return "Ubknown";		
		}
	}

	/* Returns the 1-based number of the lowest camera set in the mask, or 0 if none */
	@JsonProperty("CameraNumber")
	public int getCameraNumber() {
		// Only bits 0 to 15 are scanned, so mask 0x10000 yields 0. Mask 6 (bits 1 and 2) yields 2,
		// because the lowest set bit wins.
		for (int n = 0; n < 16; n++) {
			if ((this.cameraMask & (1 << n)) > 0) {
				return n + 1;
			}
		}
		return 0;
	}
	
	// Falls back to "Unknown" both for code 0 and for any code outside 0 to 8, for example -1 or
	// 9.
	@JsonProperty("ObjectClassName")
	public String getObjectClassName() {
		switch (this.objectClass) {
			case OBJECTCLASS_UNKNOWN:
				return "Unknown";
			case OBJECTCLASS_MOTORBIKE:
				return "Motorbike";
			case OBJECTCLASS_CAR:
				return "Car";
			case OBJECTCLASS_VAN:
				return "Van";
			case OBJECTCLASS_TRUCK:
				return "Truck";
			case OBJECTCLASS_BUS:
				return "Bus";
			case OBJECTCLASS_PERSON:
				return "Person";
			case OBJECTCLASS_BICYCLE:
				return "Bicycle";
			case OBJECTCLASS_DEBRIS:
				return "Debris";
			default:
				return "Unknown";
		}
	}
	
}
