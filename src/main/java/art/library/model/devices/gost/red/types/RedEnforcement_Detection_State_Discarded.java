package art.library.model.devices.gost.red.types;

/**
 * Why a red-light detection was discarded.
 */
public class RedEnforcement_Detection_State_Discarded {

}
