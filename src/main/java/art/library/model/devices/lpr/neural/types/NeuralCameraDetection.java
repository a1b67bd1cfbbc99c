/*
 * Holds one vehicle detection reported by a neural plate-recognition camera, mapped to and from
 * JSON by Jackson with readable property keys. Every field is public and starts at zero, null or
 * false, so a detection read from JSON keeps those defaults for any key the input lacks. Each
 * confidence value sits next to the reading it qualifies. The traffic light colour uses the byte
 * codes declared at the top. The plate box is stored as four integer edges.
 */
package art.library.model.devices.lpr.neural.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

// Neural detection
@JsonRootName("NeuralCamera detection")
@JsonPropertyOrder({
					   "Camera",
					   "Incidence",
					   "Timestamp",
					   "Date",
					   "Lane",
					   "Plate",
					   "Plate confidence",
					   "Speed",
					   "Speed confidence",
					   "Length",
					   "Length confidence",
					   "Vehicle class",
					   "Vehicle class confidence",
					   "Vehicle brand",
					   "Vehicle brand confidence",
					   "vehicleColor",
					   "Vehicle color confidence",
					   "Vehicle type",
					   "Direction vector",
					   "Country",
					   "Average character height",
					   "Traffic light color",
					   "Traffic light time",
					   "Latitude",
					   "Longitude",
					   "Plate top",
					   "Plate left",
					   "Plate bottom",
					   "Plate right",
					   "Vehicle allowed"
				   })

public class NeuralCameraDetection {
// Byte codes for trafficLightColor. NONE (0) equals the field's default, so a detection without
// light data reads as having no light.
public static final byte TRAFFIC_LIGHT_NONE = 0;
public static final byte TRAFFIC_LIGHT_GREEN = 1;
public static final byte TRAFFIC_LIGHT_YELLOW = 2;
public static final byte TRAFFIC_LIGHT_RED = 3;

// Common
@JsonProperty("Camera")
public String camera = null;
// Incidence, timestamp and the text date are separate fields, and nothing in this class keeps
// timestamp and date in step.
@JsonProperty("Incidence")
public long incidence = 0;
@JsonProperty("Timestamp")
public long timestamp = 0;
@JsonProperty("Date")
public String date = null;
@JsonProperty("Lane")
public int lane = 0;

// LPR plate
@JsonProperty("Plate")
public String plate = null;
// A confidence of 0 is both the default and what a missing key leaves, so it cannot be told apart
// from a reported zero.
@JsonProperty("Plate confidence")
public float plateConfidence = 0;

// LPR speed
@JsonProperty("Speed")
public float speed = 0;
@JsonProperty("Speed confidence")
public float speedConfidence = 0;

// Length
@JsonProperty("Length")
public float length = 0;
@JsonProperty("Length confidence")
public float lengthConfidence = 0;

// Class
@JsonProperty("Vehicle class")
public String vehicleClass = null;
@JsonProperty("Vehicle class confidence")
public float vehicleClassConfidence = 0;

// Brand
@JsonProperty("Vehicle brand")
public String vehicleBrand = null;
@JsonProperty("Vehicle brand confidence")
public float vehicleBrandConfidence = 0;

// Color
@JsonProperty("Vehicle color")
public String vehicleColor = null;
@JsonProperty("Vehicle color confidence")
public float vehicleColorConfidence = 0;

// Vehicle type
@JsonProperty("Vehicle type")
public String vehicleType = null;

// Kept as raw text; nothing here parses it into components.
@JsonProperty("Direction vector")
public String directionVector = null;

@JsonProperty("Country")
public String country = null;

// Numeric country code stored beside the text country; it stays 0 when the key is absent.
@JsonProperty("Country ISO")
public int countryISO = 0;

@JsonProperty("Average character height")
public float averageCharacterHeight = 0;

// Traffic light color
@JsonProperty("Traffic light color")
public byte trafficLightColor = TRAFFIC_LIGHT_NONE; // one of the TRAFFIC_LIGHT_* constants
// Paired with trafficLightColor and defaulting to 0, just as the colour defaults to NONE.
@JsonProperty("Traffic light time")
public long trafficLightTime = 0;

@JsonProperty("Latitude")
public double latitude = 0;
@JsonProperty("Longitude")
public double longitude = 0;

// The four edges are set independently, and nothing here checks that top and bottom, or left and
// right, are in order.
@JsonProperty("Plate position top")
public int platePositionTop = 0;
@JsonProperty("Plate position left")
public int platePositionLeft = 0;
@JsonProperty("Plate position bottom")
public int platePositionBottom = 0;
@JsonProperty("Plate position right")
public int platePositionRight = 0;

// Defaults to false, so a detection without this key reads as not allowed.
@JsonProperty("Vehicle allowed")
public boolean vehicleAllowed = false;

// Both image paths stay null when a detection carries no images.
@JsonProperty("Image plate path")
public String imagePlatePath = null;
@JsonProperty("Image overview path")
public String imageOverviewPath = null;

} // Neural detection
