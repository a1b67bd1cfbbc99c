/*
 * Configures a coordination route: algorithm and speed modes, optimisation bounds, an ordered list
 * of junction identifiers, and per-junction access and movement choices. Junction membership is
 * checked case-insensitively when adding or choosing the initial junction. The static name methods
 * map the byte codes declared here to display text.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Area configuration route")
public class AreaConfigurationRoute {

    public final static byte ALGORITHM_UNKNOWN = 0;
    public final static byte ALGORITHM_DIRECT_DIRECTION = 1;
    public final static byte ALGORITHM_REVERSE_DIRECTION = 2;
    public final static byte ALGORITHM_DOUBLE_DIRECTION = 3;
    public final static byte ALGORITHM_SIMULTANEOUS = 4;

    public final static byte SPEED_CALCULATION_UNKNOWN = 0;
    public final static byte SPEED_CALCULATION_VxC_CONSTANT = 1;
    public final static byte SPEED_CALCULATION_DETECTORS = 2;
    public final static byte SPEED_CALCULATION_FORCED_SPEED = 3;

    @JsonProperty("Identifier")
    public String identifier = null;
    @JsonProperty("Name")
    public String name = null;
    @JsonProperty("Description")
    public String description = null;
    @JsonProperty("Group")
    public String group = null;
    @JsonProperty("Directions number")
    public int directions = 0;
    @JsonProperty("Default coordination calculation algorithm")
    public int defaultAlgorithm = 0;
    @JsonProperty("Speed calculation direct direction mode")
    public int directDirectionSpeedCalculation = 0;
    @JsonProperty("Speed calculation reverse direction mode")
    public int reverseDirectionSpeedCalculation = 0;
    @JsonProperty("Direct direction forced speed")
    public int directDirectionForcedSpeed = 55;
    @JsonProperty("Reverse direction forced speed")
    public int reverseDirectionForcedSpeed = 55;
    @JsonProperty("Cycle optimization steps")
    public int cycleOptimizationSteps = 5;
    @JsonProperty("Speed. (Km/h) x Cycle (s) multiplication")
    public int speedxCycle = 5000;
    @JsonProperty("Minimum cycle optimization")
    public int minimumCycleOptimization = 60;
    @JsonProperty("Maximum cycle optimization")
    public int maximumCycleOptimization = 90;
    @JsonProperty("Minimum speed optimization")
    public int minimumSpeedOptimization = 50;
    @JsonProperty("Maximum speed optimization")
    public int maximumSpeedOptimization = 60;
    @JsonProperty("Speed optimization steps")
    public int speedOptimizationSteps = 2;
    @JsonProperty("Direct direction platoon time coefficient")
    public float directDirectionPlatoonTimeCoeffient = 1;
    @JsonProperty("Reverse direction platoon time coefficient")
    public float reverseDirectionPlatoonTimeCoeffient = 1;
    @JsonProperty("Subarea initial junction")
    public String initialJunction = null;
    /**
     * Junction identifiers in insertion order; addJunction keeps them unique ignoring case.
     */
    @JsonProperty("Junction list")
    public List<String> ljunction = new ArrayList<>();
    /**
     * Entries are found by their junction field through getJunctionAccessMovement; they are not
     * tied to ljunction, so removing a junction leaves its entry here.
     */
    @JsonProperty("Junction access movement list")
    public List<AreaConfigurationRouteJunction> ljunctionAccessMovement = new ArrayList<>();

    public AreaConfigurationRoute() {
    }

    @JsonIgnore
    public void initialJunction(String identifier) {
        if (this.existsJunction(identifier)) {
            this.initialJunction = identifier;
        }
    }

    @JsonIgnore
    public void addJunction(String identifier) {
        if (this.existsJunction(identifier) == false) {
            this.ljunction.add(identifier);
        }
    }

    @JsonIgnore
    public boolean existsJunction(String identifier) {
        for (String junction : this.ljunction) {
            if (junction.equalsIgnoreCase(identifier)) {
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public AreaConfigurationRouteJunction getJunctionAccessMovement(String identifier) {
        for (AreaConfigurationRouteJunction junction : this.ljunctionAccessMovement) {
            if (junction.junction.equalsIgnoreCase(identifier)) {
                return junction;
            }
        }
        return null;
    }

    @JsonIgnore
    public void removeJunction(String identifier) {
        // List.remove uses exact equals and removes only the first occurrence, so a different
        // letter case than the stored identifier removes nothing. initialJunction is not cleared
        // here.
        this.ljunction.remove(identifier);
    }

    /**
     * Devuelve el nombre del algoritmo
     */
    @JsonIgnore
    public static String getAlgorithmName(int value) {
        // The byte constants are compile-time constants, so they serve as int case labels.
        // ALGORITHM_UNKNOWN and any out-of-range value both fall to the default.
        switch (value) {
            case ALGORITHM_DIRECT_DIRECTION:
                return "Direct direction";
            case ALGORITHM_REVERSE_DIRECTION:
                return "Reverse direction";
            case ALGORITHM_DOUBLE_DIRECTION:
                return "Double direction";
            case ALGORITHM_SIMULTANEOUS:
                return "Simultaneous direction";
            default:
                return "Unknown";
        }
    }

    @JsonIgnore
    public static String getSpeedCalculationName(int value) {
        // Code 0 yields "Forced unknown", which differs from the default text given for
        // out-of-range codes.
        switch (value) {
            case SPEED_CALCULATION_UNKNOWN:
                return "Forced unknown";
            case SPEED_CALCULATION_VxC_CONSTANT:
                return "Speed x Cycle";
            case SPEED_CALCULATION_DETECTORS:
                return "Detectors";
            case SPEED_CALCULATION_FORCED_SPEED:
                return "Forced speed";
            default:
                return "Unknown";
        }
    }

    @JsonIgnore
    @Override
    public String toString() {
        // A null name or description prints as "null".
        return this.name + ", " + this.description;
    }
}
