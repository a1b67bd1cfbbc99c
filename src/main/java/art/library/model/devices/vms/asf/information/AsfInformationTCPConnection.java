package art.library.model.devices.vms.asf.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The TCP connection of a sign.
 */
@JsonRootName(value = "Asf information TCP connection")
public class AsfInformationTCPConnection {

}
