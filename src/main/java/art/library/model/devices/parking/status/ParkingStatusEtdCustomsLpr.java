package art.library.model.devices.parking.status;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Parking status for the LPR, customs server and ETD types.
 */
@JsonRootName(value = "Parking status etd customs lpr")
public class ParkingStatusEtdCustomsLpr {
}
