/*
 * Describes a recognised vehicle: its plate, class, type, make, color and country code, each with
 * an optional confidence score. The class and type fields start at their Unknown constants, while
 * every other field starts null. Nothing in this class checks that a value comes from the constant
 * lists or that a confidence falls in a given range.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({
  "Plate",
  "Class",
  "Type",
  "Make",
  "Color",
  "CountryISO3",
  "Plate confidence",
  "Class confidence",
  "Make confidence",
  "Color confidence",
  "Country confidence"
})
public class Automation_Event_Vehicle {

  // Standard values for vehicleClass. The list matches the event object classes except that it has
  // no "Other" entry.
  public static final String VEHICLE_CLASS_UNKNOWN = "Unknown";
  public static final String VEHICLE_CLASS_MOTORBIKE = "Motorbike";
  public static final String VEHICLE_CLASS_CAR = "Car";
  public static final String VEHICLE_CLASS_VAN = "Van";
  public static final String VEHICLE_CLASS_TRUCK = "Truck";
  public static final String VEHICLE_CLASS_BUS = "Bus";
  public static final String VEHICLE_CLASS_PERSON = "Person";
  public static final String VEHICLE_CLASS_BICYCLE = "Bicycle";
  public static final String VEHICLE_CLASS_DEBRIS = "Debris";

  // Standard values for vehicleType, which is typed by plate category rather than by body shape.
  // No code here restricts the field to these values.
  public static final String PLATE_TYPE_UNKNOWN = "Unknown";
  public static final String PLATE_TYPE_GENERIC = "Generic";
  public static final String PLATE_TYPE_MOTORBIKE = "Motorbike";
  public static final String PLATE_TYPE_MOPED = "Moped";
  public static final String PLATE_TYPE_TRUCK = "Truck";
  public static final String PLATE_TYPE_TRANSPORT = "Transport";
  public static final String PLATE_TYPE_HEAVY = "Heavy";
  public static final String PLATE_TYPE_TRAILER = "Trailer";
  public static final String PLATE_TYPE_BUS = "Bus";
  public static final String PLATE_TYPE_PUBLIC_SERVICE = "Public service";
  public static final String PLATE_TYPE_TAXI = "Taxi";
  public static final String PLATE_TYPE_POLICE = "Police";
  public static final String PLATE_TYPE_AMBULANCE = "Ambulance";
  public static final String PLATE_TYPE_FIREFIGHTERS = "Firefighters";
  public static final String PLATE_TYPE_MILITARY = "Military";
  public static final String PLATE_TYPE_DIPLOMATIC = "Diplomatic";
  public static final String PLATE_TYPE_GOVERNMENT = "Government";
  public static final String PLATE_TYPE_DEALER = "Dealer";
  public static final String PLATE_TYPE_TEMPORAL = "Temporal";
  public static final String PLATE_TYPE_SPECIAL = "Special";
  public static final String PLATE_TYPE_PERSONALIZED = "Personalizad";
  public static final String PLATE_TYPE_AGRICULTURAL = "Agricultural";
  public static final String PLATE_TYPE_DISABLED = "Disabled";
  public static final String PLATE_TYPE_COMMERCIAL = "Commercial";
  public static final String PLATE_TYPE_ASSOCIATION = "Associaton";
  public static final String PLATE_TYPE_HAZARD = "Hazard";
  public static final String PLATE_TYPE_HIRE = "Hire";
  public static final String PLATE_TYPE_APPORTIONED = "Apportioned";
  public static final String PLATE_TYPE_VAN = "Van";


  // This plate is separate from the event's own plate field, and nothing in the code keeps the two
  // in step.
  @JsonProperty("Plate") public String plate;

  // The class and type default to Unknown, so a vehicle built in code or read from JSON without
  // these keys reports Unknown instead of null. An explicit JSON null still overwrites the
  // default.
  @JsonProperty("Class") public String vehicleClass = VEHICLE_CLASS_UNKNOWN;
  @JsonProperty("Type") public String vehicleType = PLATE_TYPE_UNKNOWN;
  @JsonProperty("Make") public String make;
  @JsonProperty("Color") public String color;
  @JsonProperty("CountryISO3") public String countryISO3;

  // Confidences are boxed Floats, so a missing score stays null and can be told apart from a score
  // of 0.
  @JsonProperty("Plate confidence") public Float plateConfidence;
  @JsonProperty("Class confidence") public Float classConfidence;
  @JsonProperty("Make confidence") public Float makeConfidence;
  @JsonProperty("Color confidence") public Float colorConfidence;
  @JsonProperty("Country confidence") public Float countryConfidence;

}
