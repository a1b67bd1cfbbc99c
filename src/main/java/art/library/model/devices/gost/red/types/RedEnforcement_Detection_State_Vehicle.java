package art.library.model.devices.gost.red.types;

/**
 * The vehicle a red-light detection saw.
 */
public class RedEnforcement_Detection_State_Vehicle {

}
