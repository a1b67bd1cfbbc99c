package art.library.model.devices.gost.types.atex5;

/**
 * The vehicle record that the ATEX5 registry gives for a plate.
 */
public class VehicleATEX5 {
}
