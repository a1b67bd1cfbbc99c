package art.library.model.devices.vms.general.commands;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * One message of a sequence sent to a sign.
 */
@JsonRootName(value = "Vms general commands message")
public class VmsGeneralCommandsMessage {

}
