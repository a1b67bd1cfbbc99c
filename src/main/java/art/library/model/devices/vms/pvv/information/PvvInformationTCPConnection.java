package art.library.model.devices.vms.pvv.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The TCP connection of a PVV sign.
 */
@JsonRootName(value = "Pvv information TCP connection")
public class PvvInformationTCPConnection {

}
