/*
 * Violation subclass holding a static violations array shared by all instances, null until
 * assigned and handed out by reference from getViolations.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({})
public class AccessEnforcement_Detection_State_Violation_ZPR extends AccessEnforcement_Detection_State_Violation {

    public static AccessEnforcement_Violation_Type[] violations = null;

    public static AccessEnforcement_Violation_Type[] getViolations() {
        return violations;
    }
}
