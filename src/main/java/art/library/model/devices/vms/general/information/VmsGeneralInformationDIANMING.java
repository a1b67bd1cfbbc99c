package art.library.model.devices.vms.general.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The DIANMING section of a sign's description.
 */
@JsonRootName(value = "Vms general information DIANMING")
public class VmsGeneralInformationDIANMING {

}
