/*
 * Declares no fields, only the empty constructor.
 */
package art.library.model.devices.colors.areartz.information;

public class RTZ32_AreaInformation_Route{

	// CONSTRUCTOR
	public RTZ32_AreaInformation_Route(){
	}

}
