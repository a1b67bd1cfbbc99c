package art.library.model.devices.etd.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * How an Etd of the SICK LIDAR protocol is reached; the library itself reads none of its values.
 */
@JsonRootName("Etd information connection sick lidar")
public class EtdInformationConnection_SICKLIDAR {
}
