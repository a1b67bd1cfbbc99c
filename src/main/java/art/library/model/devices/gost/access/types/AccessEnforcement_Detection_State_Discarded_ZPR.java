/*
 * Discarded state for the ZPR case: no new fields, only constructors and a static list of the
 * discard reasons offered for it, using the codes and description lookup inherited from the parent
 * class.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"Timestamp", "User", "Code", "Code name", "Description"})
public class AccessEnforcement_Detection_State_Discarded_ZPR extends AccessEnforcement_Detection_State_Discarded {
    // The implicit super() leaves code at DISCARDED_NONE and description null; Jackson needs this
    // constructor to create instances from JSON.
    public AccessEnforcement_Detection_State_Discarded_ZPR() {
    }

    // After the parent's no-argument constructor runs, sets code and fills description through the
    // inherited static lookup, so code 17 yields "Authorized".
    public AccessEnforcement_Detection_State_Discarded_ZPR(int code) {
        this.code = code;
        description = getDescription(code);
    }

    @JsonIgnore
    public static List<AccessEnforcement_Detection_State_Discarded> getDiscardings() {
        List<AccessEnforcement_Detection_State_Discarded> result = new ArrayList<>();
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_PARKING_ACCESS));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_AMBULANCE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_LATE_AUTHORIZATION));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_AUTHORIZED));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_INCORRECT_DETECTION));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_SPORTS_EVENT));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_DUPLICATED_EVIDENCE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_ENVIRONMENT_NIGHT_INVALID_IMAGE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_ENVIRONMENT_INVALID_IMAGE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_FOREIGN_PLATE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_NON_READABLE_PLATE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_OTHERS));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_MUNICIPAL_PETITION));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_POLICE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_EXIT_FROM_TABERNAS_TO_ABENTE_AND_LAGO));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_PUBLIC_SERVICE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_TAXI));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_INTERCITY_CAB));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_URBAN_CAB));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_DISCRETIONARY_TRANSPORT));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_INTERCITY_PUBLIC_TRANSPORT));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_URBAN_PUBLIC_TRANSPORT));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_DAMAGED_VEHICLE));
        result.add(new AccessEnforcement_Detection_State_Discarded_ZPR(DISCARDED_EMERGENCY_VEHICLE));
        // A new list is returned every time, so a caller can change it without affecting other
        // callers.
        return result;
    }
}
