/*
 * Describes why a detection was discarded: a numeric reason code with its English text, plus
 * timestamp, user and code name. A static switch turns codes into text, the constructor uses it to
 * fill description, and getDiscardings builds a fresh list of the general reasons; the VPV and ZPR
 * subclasses reuse the codes and lookup.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"Timestamp", "User", "Code", "Code name", "Description"})
public class AccessEnforcement_Detection_State_Discarded {
    // Reason codes 0 to 37 stored in code, 0 meaning none. Codes 1 to 10 form the list from
    // getDiscardings here, 14 to 37 are listed by the VPV and ZPR subclasses, and 11 to 13 have
    // descriptions but appear in none of these lists.
    public static final int DISCARDED_NONE = 0;
    public static final int DISCARDED_ALLOWED = 1;
    public static final int DISCARDED_POLICE_LIST = 2;
    public static final int DISCARDED_LOW_OCR_CONFIDENCE = 3;
    public static final int DISCARDED_UNREADABLE_PLATE = 4;
    public static final int DISCARDED_MISSING_PICTURES = 5;
    public static final int DISCARDED_EXPIRED = 6;
    public static final int DISCARDED_UNKNOWN_VIOLATION_REASON = 7;
    public static final int DISCARDED_OCR_MACHING_FAILED = 8;
    public static final int DISCARDED_FOREIGN_COUNTRY = 9;
    public static final int DISCARDED_BAD_LOCATION = 10;
    public static final int DISCARDED_GRACE_TIME = 11;
    public static final int DISCARDED_MINIMUM_SPEED = 12;
    public static final int DISCARDED_MAXIMUM_SPEED = 13;
    public static final int DISCARDED_PARKING_ACCESS = 14;
    public static final int DISCARDED_AMBULANCE = 15;
    public static final int DISCARDED_LATE_AUTHORIZATION = 16;
    public static final int DISCARDED_AUTHORIZED = 17;
    public static final int DISCARDED_INCORRECT_DETECTION = 18;
    public static final int DISCARDED_SPORTS_EVENT = 19;
    public static final int DISCARDED_DUPLICATED_EVIDENCE = 20;
    public static final int DISCARDED_ENVIRONMENT_NIGHT_INVALID_IMAGE = 21;
    public static final int DISCARDED_ENVIRONMENT_INVALID_IMAGE = 22;
    public static final int DISCARDED_FOREIGN_PLATE = 23;
    public static final int DISCARDED_NON_READABLE_PLATE = 24;
    public static final int DISCARDED_OTHERS = 25;
    public static final int DISCARDED_MUNICIPAL_PETITION = 26;
    public static final int DISCARDED_POLICE = 27;
    public static final int DISCARDED_EXIT_FROM_TABERNAS_TO_ABENTE_AND_LAGO = 28;
    public static final int DISCARDED_PUBLIC_SERVICE = 29;
    public static final int DISCARDED_TAXI = 30;
    public static final int DISCARDED_INTERCITY_CAB = 31;
    public static final int DISCARDED_URBAN_CAB = 32;
    public static final int DISCARDED_DISCRETIONARY_TRANSPORT = 33;
    public static final int DISCARDED_INTERCITY_PUBLIC_TRANSPORT = 34;
    public static final int DISCARDED_URBAN_PUBLIC_TRANSPORT = 35;
    public static final int DISCARDED_DAMAGED_VEHICLE = 36;
    public static final int DISCARDED_EMERGENCY_VEHICLE = 37;

    // Timestamp and user start at 0 and null; neither constructor sets them.
    @JsonProperty("Timestamp")
    public long timestamp = 0;
    @JsonProperty("User")
    public String user = null;
    // Expected to hold one of the DISCARDED_ constants; any int read from JSON is kept as is.
    @JsonProperty("Code")
    public int code = DISCARDED_NONE;
    // Not filled by either constructor; stays null unless set directly or read from JSON.
    @JsonProperty("Code name")
    public String codeName = null;
    @JsonProperty("Description")
    public String description = null;

    // No-argument constructor that Jackson needs to create instances when reading JSON; leaves
    // code at DISCARDED_NONE and description null.
    public AccessEnforcement_Detection_State_Discarded() {
    }

    // Sets the code and fills description from getDescription, so code 6 gives "Violation expired
    // by date", while an unlisted code such as 99 leaves description null.
    public AccessEnforcement_Detection_State_Discarded(int code) {
        this.code = code;
        description = getDescription(code);
    }

    @JsonIgnore
    public static String getDescription(int code) {
        switch (code) {
            case DISCARDED_EXPIRED:
                return "Violation expired by date";
            case DISCARDED_BAD_LOCATION:
                return "Bad location";
            case DISCARDED_ALLOWED:
                return "Allowed";
            case DISCARDED_POLICE_LIST:
                return "Police list";
            case DISCARDED_LOW_OCR_CONFIDENCE:
                return "Low ocr confidence";
            case DISCARDED_UNREADABLE_PLATE:
                return "Unreadable plate";
            case DISCARDED_MISSING_PICTURES:
                return "Missing pictures";
            case DISCARDED_UNKNOWN_VIOLATION_REASON:
                return "Unknown violation reason";
            case DISCARDED_OCR_MACHING_FAILED:
                return "Double OCR matching failed";
            case DISCARDED_FOREIGN_COUNTRY:
                return "Foreign country";
            case DISCARDED_GRACE_TIME:
                return "Grace time";
            case DISCARDED_MINIMUM_SPEED:
                return "Minimum speed";
            case DISCARDED_MAXIMUM_SPEED:
                return "Maximum speed";
            case DISCARDED_PARKING_ACCESS:
                return "Parking access";
            case DISCARDED_AMBULANCE:
                return "Ambulance";
            case DISCARDED_LATE_AUTHORIZATION:
                return "Late authorization";
            case DISCARDED_AUTHORIZED:
                return "Authorized";
            case DISCARDED_INCORRECT_DETECTION:
                return "Incorrect detection";
            case DISCARDED_SPORTS_EVENT:
                return "Sports event";
            case DISCARDED_DUPLICATED_EVIDENCE:
                return "Duplicated evidence";
            case DISCARDED_ENVIRONMENT_NIGHT_INVALID_IMAGE:
                return "Environment night invalid image";
            case DISCARDED_ENVIRONMENT_INVALID_IMAGE:
                return "Environment invalid image";
            case DISCARDED_FOREIGN_PLATE:
                return "Foreing plate";
            case DISCARDED_NON_READABLE_PLATE:
                return "Non readable plate";
            case DISCARDED_OTHERS:
                return "Others";
            case DISCARDED_MUNICIPAL_PETITION:
                return "Municipal petition";
            case DISCARDED_POLICE:
                return "Police";
            case DISCARDED_EXIT_FROM_TABERNAS_TO_ABENTE_AND_LAGO:
                return "Exit from Tabernas to Abente and Lago";
            case DISCARDED_PUBLIC_SERVICE:
                return "Public service";
            case DISCARDED_TAXI:
                return "Taxi";
            case DISCARDED_INTERCITY_CAB:
                return "Intercity cab";
            case DISCARDED_URBAN_CAB:
                return "Urban cab";
            case DISCARDED_DISCRETIONARY_TRANSPORT:
                return "Discretionary transport";
            case DISCARDED_INTERCITY_PUBLIC_TRANSPORT:
                return "Intercity public transport";
            case DISCARDED_URBAN_PUBLIC_TRANSPORT:
                return "Urban public transport";
            case DISCARDED_DAMAGED_VEHICLE:
                return "Damaged vehicle";
            case DISCARDED_EMERGENCY_VEHICLE:
                return "Emergency vehicle";
            default:
                return null;
        }
    }

    @JsonIgnore
    public static List<AccessEnforcement_Detection_State_Discarded> getDiscardings() {
        List<AccessEnforcement_Detection_State_Discarded> result = new ArrayList<>();
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_ALLOWED));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_POLICE_LIST));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_LOW_OCR_CONFIDENCE));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_UNREADABLE_PLATE));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_MISSING_PICTURES));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_EXPIRED));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_UNKNOWN_VIOLATION_REASON));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_FOREIGN_COUNTRY));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_OCR_MACHING_FAILED));
        result.add(new AccessEnforcement_Detection_State_Discarded(DISCARDED_BAD_LOCATION));
        return result;
    }
}
