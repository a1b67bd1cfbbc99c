package art.library.model.devices.colors.controller.M.configuration;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What strategical and tactical detectors share: one record layout of the detectors table.
 */
public class M_PhysicalDetector {

    /**
     * This class has no root name. Each subclass sets its own.
     */
    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Minutes on error")
    public int minutes_on_error = 0;
    // Held in seconds; the table sends minutes except in version 4.
    @JsonProperty("Minutes off error")
    public int minutes_off_error = 0;
    @JsonProperty("Ignore errors start time")
    public int ignoreErrorsStartTime = 0;
    @JsonProperty("Ignore errors end time")
    public int ignoreErrorsEndTime = 0;
    @JsonProperty("Sensitivity mode")
    public int sensitivity_mode = 0;
    @JsonProperty("Balancing time")
    public int balancing_time = 0;
    @JsonProperty("Detection level")
    public int detection_level = 0;
    /**
     * Null until the JSON sets it. It carries only the detector name.
     */
    @JsonProperty("K")
    public M_PhysicalDetector_K k = null;

}
