package art.library.model.devices.gost.red;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.gost.red.information.RedEnforcementInformation_Rules;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Device information of a red-light camera: the common device keys and the rules its detections
 * are checked against.
 */
@JsonRootName("RedEnforcement information")
public class RedEnforcementInformation extends DeviceInformation {

	/**
	 * Null until configured, so check it before checking any detection against the rules.
	 */
	@JsonProperty("Rules")
	public RedEnforcementInformation_Rules rules = null;

}
