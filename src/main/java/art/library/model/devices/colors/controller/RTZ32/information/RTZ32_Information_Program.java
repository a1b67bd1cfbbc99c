/*
 * An empty program record, with only a no-argument constructor and no fields.
 */
package art.library.model.devices.colors.controller.RTZ32.information;

public class RTZ32_Information_Program{

	// CONSTRUCTOR
	public RTZ32_Information_Program(){
	}

}
