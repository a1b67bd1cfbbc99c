package art.library.model.devices.vms.pvv.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The configuration of a PVV sign.
 */
@JsonRootName(value = "Pvv information configuration")
public class PvvInformationConfiguration {

}
