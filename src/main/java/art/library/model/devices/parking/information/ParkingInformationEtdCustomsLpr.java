package art.library.model.devices.parking.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Parking configuration for the LPR, customs server and ETD types.
 */
@JsonRootName(value = "Parking information etd customs lpr")
public class ParkingInformationEtdCustomsLpr {
}
