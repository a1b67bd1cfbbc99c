/*
 * Holds a parking device's configuration as a Jackson-mapped DeviceInformation. A numeric Type
 * code names the kind of parking system, and nested blocks hold Infopark, ETD customs LPR and
 * Equinsa settings, next to a polling value.
 */
package art.library.model.devices.parking;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.parking.information.ParkingInformationEquinsa;
import art.library.model.devices.parking.information.ParkingInformationEtdCustomsLpr;
import art.library.model.devices.parking.information.ParkingInformationInfopark;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName(value = "Parking information")
@JsonPropertyOrder({"Type", "Infopark", "Etd customs lpr", "Polling" })
public class ParkingInformation extends DeviceInformation {	
	
	//Attributes
	public static int TYPE_LPR = 0; 
	public static int TYPE_CUSTOMS_SERVER = 1; 
	public static int TYPE_ETD = 2;
	public static int TYPE_INFOPARK = 3;
	public static int TYPE_EQUINSA = 4;
	
	// Defaults to TYPE_CUSTOMS_SERVER (1) when the JSON has no Type entry.
	@JsonProperty(value = "Type")
	public int type = TYPE_CUSTOMS_SERVER;	
	
	@JsonProperty(value = "Infopark")
	public ParkingInformationInfopark infopark = null;
	
	@JsonProperty(value = "Etd customs lpr")
	public ParkingInformationEtdCustomsLpr etdCustomsLpr = null;

	// Equinsa is not named in the class's property order, so Jackson writes it after the listed
	// properties.
	@JsonProperty(value = "Equinsa")
	public ParkingInformationEquinsa equinsa = null;
	
	@JsonProperty(value = "Polling")
	public int polling = 0;
}
