package art.library.model.devices.vms.pvv.commands;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The message sent to a PVV sign to turn it on.
 */
@JsonRootName(value = "Pvv commands message")
public class PvvCommandsMessage {

}
