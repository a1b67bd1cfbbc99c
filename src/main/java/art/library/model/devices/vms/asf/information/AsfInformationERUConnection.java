package art.library.model.devices.vms.asf.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The ERU connection of a sign.
 */
@JsonRootName(value = "Asf information ERU connection")
public class AsfInformationERUConnection {

}
