package art.library.model.transactions.environmentVariables;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Variables defined by environment variables
 *
 * JsonPropertyOrder defines properties order in Json
 */
@JsonPropertyOrder({"Measurement point tolerance", "QAPM lost times", "Last consecutive periods for applying plan", "Start hour alarm not count cancelled",
    "End hour alarm not count cancelled", "Td"})
public class EnvironmentVariables {

    // Measurement point tolerance
    @JsonProperty("Measurement point tolerance")
    public Double measurementPointTolerance = null;

    // QAPM lost times
    @JsonProperty("QAPM lost times")
    public Integer qapmLostTimes = null;

    // Last consecutive periods for applying plan
    @JsonProperty("Last consecutive periods for applying plan")
    public Integer applyPlanConsecutivePeriods = null;

    // Start Hour where a not actively detected alarm is not counted for programming a Save Plan
    @JsonProperty("Start hour alarm not count cancelled")
    public Long startHourNotCountAlarmCancel = null;

    // End Hour where a not actively detected alarm is not counted for programming a Save Plan
    @JsonProperty("End hour alarm not count cancelled")
    public Long endHourNotCountAlarmCancel = null;

    // Time window to reprogram an specific Save Plan with the same parameters
    @JsonProperty("Td")
    public Integer td = null;

    // If true it saves trolley algorithm events
    @JsonProperty("Save trolley algorithm events")
    public boolean saveTrolleyEvents = false;

    // If true it saves master-slave events
    @JsonProperty("Save master-slave events")
    public boolean saveMasterSlaveEvents = false;
}
