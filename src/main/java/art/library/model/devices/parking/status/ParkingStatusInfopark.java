package art.library.model.devices.parking.status;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Infopark-specific parking status, set when the parking type is TYPE_INFOPARK.
 */
@JsonRootName(value = "Parking status infopark")
public class ParkingStatusInfopark {
}
