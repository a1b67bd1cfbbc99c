/*
 * Holds one junction access and its movements, and looks movements up by number or by group. The
 * junction constructor leaves x and y at 0. The point constructor leaves junctionFrom null. Both
 * set the number.
 */
package art.library.model.devices.colors.area.configuration;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

/**
 * Access of a junction: its number is the direction it comes from (see
 * AreaConfigurationJunction.getDirection), fed either by another junction or by a point.
 */
@JsonRootName("Area configuration access")
public class AreaConfigurationAccess {

    @JsonProperty("Number")
    public int number = 0;
    @JsonProperty("Name")
    public String name = null;
    @JsonProperty("Junction from")
    public String junctionFrom = null;
    @JsonProperty("x")
    public double x = 0;
    @JsonProperty("y")
    public double y = 0;
    @JsonProperty("Movements")
    public List<AreaConfigurationMovement> lmovement = new ArrayList<>();

    /**
     * No-argument constructor so Jackson can build the access when reading.
     */
    public AreaConfigurationAccess() {
    }

    public AreaConfigurationAccess(String junctionFrom, int number) {
        this.junctionFrom = junctionFrom;
        this.number = number;
    }

    public AreaConfigurationAccess(double x, double y, int number) {
        this.x = x;
        this.y = y;
        this.number = number;
    }

    /**
     * Linear scan that returns the first movement with that number, or null when none matches. A
     * later movement with a duplicate number is never returned.
     */
    @JsonIgnore
    public AreaConfigurationMovement getMovement(int number) {
        for (AreaConfigurationMovement movement : this.lmovement) {
            if (movement.number == number) {
                return movement;
            }
        }
        return null;
    }

    /**
     * Returns a new list in lmovement order, empty when no movement is in the group. Changing it
     * does not change lmovement.
     */
    @JsonIgnore
    public List<AreaConfigurationMovement> getMovementsGroup(int group) {
        List<AreaConfigurationMovement> result = new ArrayList<>();
        for (AreaConfigurationMovement movement : this.lmovement) {
            if (movement.group == group) {
                result.add(movement);
            }
        }
        return result;
    }
}
