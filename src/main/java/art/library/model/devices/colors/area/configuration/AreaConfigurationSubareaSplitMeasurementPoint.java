/*
 * Declares no fields, only a no-argument constructor.
 */
package art.library.model.devices.colors.area.configuration;

public class AreaConfigurationSubareaSplitMeasurementPoint {

    public AreaConfigurationSubareaSplitMeasurementPoint() {
    }
}
