/*
 * Configuration of one detector feeding a measurement point, carried as plain Jackson-mapped
 * fields with defaults and no behaviour.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Area configuration measurement point")
public class AreaConfigurationMeasurementPointDetector {

    @JsonProperty("Etd identifier")
    public String etdIdentifier = null;
    @JsonProperty("Etd name")
    public String etdName = null;
    @JsonProperty("Etd detector")
    public int etdDetector = 0;
    @JsonProperty("Etd detector name")
    public String etdDetectorName = null;
    /**
     * The lower and upper limits default to 60 and 2000; nothing here checks that they stay
     * ordered.
     */
    @JsonProperty("Intensity lower limit")
    public int intensitiyLowerLimit = 60;
    @JsonProperty("Intensity upper limit")
    public int intensitiyUpperLimit = 2000;
    /**
     * The two usage flags are separate from the percentages below, which keep their default of 100
     * even when a flag is false.
     */
    @JsonProperty("Used for intensity calculation")
    public boolean usedForMeasurementPointIntensityCalculation = false;
    @JsonProperty("Used for occupancy time calculation")
    public boolean usedForMeasurementPointOccupancyCalculation = false;
    @JsonProperty("Percentage used for intensity calculation")
    public int measurementPointIntensityCalculationPercentage = 100;
    @JsonProperty("Percentage used for occupancy time calculation")
    public int measurementPointOccupancyCalculationPercentage = 100;

    public AreaConfigurationMeasurementPointDetector() {
    }

}
