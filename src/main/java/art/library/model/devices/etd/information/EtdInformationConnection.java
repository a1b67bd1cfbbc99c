package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * How the Etd is reached; the library itself reads none of its values.
 */
@JsonRootName("Etd information connection")
public class EtdInformationConnection {
}
