/*
 * Configures one movement with four period-specific traffic percentages and per-lane saturation
 * intensities. getSaturationIntensity and getTrafficPercentage ask the subarea which period
 * contains the given time and return the matching field.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Area configuration movements")
@JsonPropertyOrder({
    "Number", "Name", "Description", "Group", "Internal length", "Point", "Percentage of traffic measured "
    + "by the measuring point that feeds the movement during morning rush hours",
    "Percentage of traffic measured by the measuring point that feeds the movement during normal hours",
    "Percentage of traffic measured by the measuring point that feeds the movement during evening rush hours",
    "Percentage of traffic measured by the measuring point that feeds the movement during night hours",
    "Intensity of saturation of the movement by lane during morning rush hours",
    "Intensity of saturation of the movement by lane during normal hours",
    "Intensity of saturation of the movement by lane during evening rush hours",
    "Intensity of saturation of the movement by lane during night hours",
    "Number of lanes associated with saturation intensity"
})
public class AreaConfigurationMovement {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Name")
    public String name = null;
    @JsonProperty("Description")
    public String description = null;
    @JsonProperty("Group")
    public int group = 0;
    @JsonProperty("Internal length")
    public int internalLength = 0;
    @JsonProperty("Point")
    public String measurementPoint = null;
    @JsonProperty("Percentage of traffic measured by the measuring point that feeds the movement during morning rush hours")
    public int trafficPercentageHPM = 0;
    @JsonProperty("Percentage of traffic measured by the measuring point that feeds the movement during normal hours")
    public int trafficPercentageHV = 0;
    @JsonProperty("Percentage of traffic measured by the measuring point that feeds the movement during evening rush hours")
    public int trafficPercentageHPT = 0;
    @JsonProperty("Percentage of traffic measured by the measuring point that feeds the movement during night hours")
    public int trafficPercentageNight = 0;
    // All four saturation intensities default to 1300, so a movement answers 1300 for any period
    // until configured.
    @JsonProperty("Intensity of saturation of the movement by lane during morning rush hours")
    public int saturationIntensityHPM = 1300;
    @JsonProperty("Intensity of saturation of the movement by lane during normal hours")
    public int saturationIntensityHV = 1300;
    @JsonProperty("Intensity of saturation of the movement by lane during evening rush hours")
    public int saturationIntensityHPT = 1300;
    @JsonProperty("Intensity of saturation of the movement by lane during night hours")
    public int saturationIntensityNight = 1300;
    // Defaults to 0 lanes.
    @JsonProperty("Number of lanes associated with saturation intensity")
    public int lanesNumber = 0;

    public AreaConfigurationMovement() {
    }

    public AreaConfigurationMovement(int number) {
        this.number = number;
    }

    @JsonIgnore
    public double getSaturationIntensity(AreaConfigurationSubarea subarea, long currenttime) {
        if (subarea.isHours(subarea.morningRushHours, currenttime)) {
            // Intensidad de saturación en horas punta mañana
            return this.saturationIntensityHPM;
        } else if (subarea.isHours(subarea.eveningRushHours, currenttime)) {
            // Intensidad de saturación en horas punta tarde
            return this.saturationIntensityHPT;
        } else if (subarea.isHours(subarea.normalHours, currenttime)) {
            // Intensidad de saturación en horas valle
            return this.saturationIntensityHV;
        }
        // Intensidad de saturación en horas nocturnas
        return this.saturationIntensityNight;
    }

    @JsonIgnore
    public double getTrafficPercentage(AreaConfigurationSubarea subarea, long currenttime) {
        if (subarea.isHours(subarea.morningRushHours, currenttime)) {
            // Porcentaje de tráfico en horas punta mañana
            return this.trafficPercentageHPM;
        } else if (subarea.isHours(subarea.eveningRushHours, currenttime)) {
            // Porcentaje de tráfico en horas punta tarde
            return this.trafficPercentageHPT;
        } else if (subarea.isHours(subarea.normalHours, currenttime)) {
            // Porcentaje de tráfico en horas valle
            return this.trafficPercentageHV;
        }
        // Porcentaje de tráfico en horas nocturnas
        return this.trafficPercentageNight;
    }

}
