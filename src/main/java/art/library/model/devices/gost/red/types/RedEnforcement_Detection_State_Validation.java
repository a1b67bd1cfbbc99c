package art.library.model.devices.gost.red.types;

/**
 * The validation step of a detection's state.
 */
public class RedEnforcement_Detection_State_Validation {

}
