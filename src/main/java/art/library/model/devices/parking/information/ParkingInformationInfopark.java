package art.library.model.devices.parking.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * Infopark-specific parking configuration, set when the parking type is TYPE_INFOPARK.
 */
@JsonRootName(value = "Parking information infopark")
public class ParkingInformationInfopark {
}
