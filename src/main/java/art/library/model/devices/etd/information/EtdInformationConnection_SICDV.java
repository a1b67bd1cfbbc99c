package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * How an Etd is reached through SICDV; the library itself reads none of its values.
 */
@JsonRootName("Etd information connection sicdv")
public class EtdInformationConnection_SICDV {
}
