package art.library.model.devices.vms.pvv.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The ERU connection of a PVV sign.
 */
@JsonRootName(value = "Pvv information ERU connection")
public class PvvInformationERUConnection {

}
