/*
 * Discarded state for the VPV case: it adds no fields, only its own constructors and a static list
 * of the discard reasons offered for it, built from codes and text inherited from the parent
 * class.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"Timestamp", "User", "Code", "Code name", "Description"})
public class AccessEnforcement_Detection_State_Discarded_VPV extends AccessEnforcement_Detection_State_Discarded {
    // The implicit super() keeps the parent defaults, code DISCARDED_NONE and description null;
    // Jackson needs this constructor to deserialize.
    public AccessEnforcement_Detection_State_Discarded_VPV() {
    }

    // Runs the parent's no-argument constructor first, then sets code and looks up description
    // with the inherited static getDescription, so code 30 yields "Taxi".
    public AccessEnforcement_Detection_State_Discarded_VPV(int code) {
        this.code = code;
        description = getDescription(code);
    }

    @JsonIgnore
    public static List<AccessEnforcement_Detection_State_Discarded> getDiscardings() {
        List<AccessEnforcement_Detection_State_Discarded> result = new ArrayList<>();
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_PARKING_ACCESS));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_AMBULANCE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_LATE_AUTHORIZATION));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_AUTHORIZED));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_INCORRECT_DETECTION));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_SPORTS_EVENT));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_DUPLICATED_EVIDENCE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_ENVIRONMENT_NIGHT_INVALID_IMAGE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_ENVIRONMENT_INVALID_IMAGE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_FOREIGN_PLATE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_NON_READABLE_PLATE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_OTHERS));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_MUNICIPAL_PETITION));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_POLICE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_EXIT_FROM_TABERNAS_TO_ABENTE_AND_LAGO));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_PUBLIC_SERVICE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_TAXI));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_INTERCITY_CAB));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_URBAN_CAB));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_DISCRETIONARY_TRANSPORT));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_INTERCITY_PUBLIC_TRANSPORT));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_URBAN_PUBLIC_TRANSPORT));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_DAMAGED_VEHICLE));
        result.add(new AccessEnforcement_Detection_State_Discarded_VPV(DISCARDED_EMERGENCY_VEHICLE));
    // The caller receives its own list; changes to it do not carry into later calls.
    return result;
    }
}
