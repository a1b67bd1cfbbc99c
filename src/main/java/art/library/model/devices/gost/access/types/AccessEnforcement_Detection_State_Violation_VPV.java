/*
 * Violation subclass whose static violations array is shared by every instance, stays null until
 * assigned, and is returned by reference from getViolations.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({})
public class AccessEnforcement_Detection_State_Violation_VPV extends AccessEnforcement_Detection_State_Violation {

    public static AccessEnforcement_Violation_Type[] violations = null;

    public static AccessEnforcement_Violation_Type[] getViolations() {
        return violations;
    }
}
