package art.library.model.devices.vms.general.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The DGT matrix section of a sign's description.
 */
@JsonRootName(value = "Vms general information DGTMAT")
public class VmsGeneralInformationDGTMAT {

}
