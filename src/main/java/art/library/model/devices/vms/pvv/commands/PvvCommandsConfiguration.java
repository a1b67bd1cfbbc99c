package art.library.model.devices.vms.pvv.commands;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The configuration sent to a PVV sign.
 */
@JsonRootName(value = "Pvv commands configuration")
public class PvvCommandsConfiguration {

}
