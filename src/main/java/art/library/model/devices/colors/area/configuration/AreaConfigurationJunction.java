/*
 * Holds one junction's configuration for Jackson serialization, together with its accesses and
 * structures, and answers lookups over them. Accesses are keyed by a number from getDirection,
 * which places another point relative to this junction's x and y. The addAccess, existsAccess and
 * removeAccess overloads all go through that number, so a neighbouring junction or a bare
 * coordinate pair resolves to the same access slot. Movement lookups search each access in list
 * order. Most lookups return null, false or an empty list on no match rather than throwing.
 */
package art.library.model.devices.colors.area.configuration;

import art.library.interop.serialization.Serialization;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

@JsonRootName("Area configuration junction")
public class AreaConfigurationJunction {

    public final static byte SPLIT_CALCULATION_UNKNOWN = 0;
    public final static byte SPLIT_CALCULATION_AUTOMATIC = 1;
    public final static byte SPLIT_CALCULATION_FORCED_INTENSITY = 2;
    public final static byte SPLIT_CALCULATION_FORCED_OCCUPANCY = 3;

    public final static byte SEMIACTUATED_UNKNOWN = 0;
    public final static byte SEMIACTUATED_SINGLE_SEQUENCE = 1;
    public final static byte SEMIACTUATED_MULTI_SEQUENCE = 2;

    public final static byte OPERATION_MODE_UNKNOWN = 0;
    public final static byte OPERATION_MODE_FIXED_TIMES = 1;
    public final static byte OPERATION_MODE_SEMIACTUATED = 2;
    public final static byte OPERATION_MODE_MICROREGULATION = 3;
    public final static byte OPERATION_MODE_ACTUATED = 4;
    public final static byte OPERATION_MODE_DETECTORS_PRIORITY_DEMAND = 5;

    /**
     * Unlike the other groups, the unknown control mode is -1, so 0 here is a real mode.
     */
    public final static byte CONTROLMODE_UNKNOWN = -1;
    public final static byte CONTROLMODE_NOT_FORCED = 0;
    public final static byte CONTROLMODE_COMPUTER = 1;
    public final static byte CONTROLMODE_LOCAL = 2;

    public final static byte SPLIT_TYPE_UNKNOWN = 0;
    public final static byte SPLIT_TYPE_CALCULATED = 1;
    public final static byte SPLIT_TYPE_TIMETABLE = 2;

    @JsonProperty("Identifier")
    public String identifier = null; // Identificador del cruce
    @JsonProperty("Name")
    public String name = null; //  Nombre del cruce
    @JsonProperty("Description")
    public String description = null; // Descripción del cruce
    @JsonProperty("Group")
    public String group = null; // Grupo del cruce
    @JsonProperty("Controller")
    public String controller = null; // Controlador del cruce
    @JsonProperty("Subcontroller")
    public int subcontroller = 0; // Subcontrolador del controlador
    @JsonProperty("Default Y")
    public float defaultY = (float)0.97;
    @JsonProperty("Split calculation")
    public int splitCalculation = 0;
    @JsonProperty("Traffic load limit")
    public int trafficLoadLimit = 24;
    @JsonProperty("Maximum split change")
    public int maximumSplitChange = 3;
    @JsonProperty("Master junction")
    public String masterJunction = null; // Cruce maestro de la coordinación
    @JsonProperty("Splits dependency")
    public boolean splitsDependency = false; // Dependiente de los repartos
    @JsonProperty("Offsets dependency")
    public boolean offsetDependency = false; // Dependiente de los desfases
    @JsonProperty("Offset dependency parameter")
    public int offsetDependencyParameter = 0;
    @JsonProperty("Semiactuated type")
    public int semiactuatedType = 0;
    @JsonProperty("Used for cycle calculation")
    public boolean usedForCycleCalculation = false;
    @JsonProperty("Permitted saturation index")
    public int permittedSaturationIndex = 98;
    @JsonProperty("Calculation coefficient")
    public int calculationCoefficient = 100;
    @JsonProperty("Operation mode")
    public int operationMode = 1;
    @JsonProperty("Access")
    public List<AreaConfigurationAccess> laccess = new ArrayList<>();
    @JsonProperty("Structures")
    public List<AreaConfigurationStructure> lstructure = new ArrayList<>();
    @JsonProperty("default structure")
    public int defaultStructure = 1;
    @JsonProperty("Map movements")
    public String mapMovements = null;
    /**
     * Together with y this is the position getDirection measures against; both default to 25 until
     * configured.
     */
    @JsonProperty("x")
    public double x = 25;
    @JsonProperty("y")
    public double y = 25;
    @JsonProperty("Split type")
    public int splitType = 0;
    @JsonProperty("Limit maximum number of broken detectors to calculate plans")
    public int maximumNumberBrokenDetectors = 2;

    public AreaConfigurationJunction() {
    }

    /**
     * Only identity and controller are set; every other field, including the position used by
     * getDirection, keeps its default.
     */
    public AreaConfigurationJunction(String identifier, String controller, int subcontroller) {
        this.identifier = identifier;
        this.controller = controller;
        this.subcontroller = subcontroller;
    }

    @JsonIgnore
    public boolean containsAccess(AreaConfigurationAccess source) {
        for (AreaConfigurationAccess access : this.laccess) {
            try {
                if (Serialization.equals(access, source)) {
                    return true;
                }
            } catch (Exception ex) {
            }
        }
        return false;
    }

    @JsonIgnore
    public AreaConfigurationMovement getMovement(int number) {
        try {
            for (AreaConfigurationAccess access : this.laccess) {
                AreaConfigurationMovement movement = access.getMovement(number);
                if (movement != null) {
                    return movement;
                }
            }
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    @JsonIgnore
    public List<AreaConfigurationMovement> getMovementsGroup(int group) {
        List<AreaConfigurationMovement> result = new ArrayList<>();
        try {
            for (AreaConfigurationAccess access : this.laccess) {
                result.addAll(access.getMovementsGroup(group));
            }
        } catch (Exception ex) {

        }
        return result;
    }

    @JsonIgnore
    public boolean existsAccess(AreaConfigurationJunction source) {
        int direction = this.getDirection(source);
        for (AreaConfigurationAccess access : this.laccess) {
            if (access.number == direction) {
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public boolean existsAccess(double x, double y) {
        int direction = this.getDirection(x, y);
        for (AreaConfigurationAccess access : this.laccess) {
            if (access.number == direction) {
                return true;
            }
        }
        return false;
    }

    @JsonIgnore
    public int getDirection(AreaConfigurationJunction source) {
        return this.getDirection(source.x, source.y);
    }

    // Número de acceso según la posición del origen respecto al cruce (0 si coinciden)
    @JsonIgnore
    public int getDirection(double sourcex, double sourcey) {
        if (sourcex == this.x && sourcey < this.y) {
            return 1;
        }

        if (sourcex == this.x && sourcey > this.y) {
            return 2;
        }

        if (sourcey == this.y && sourcex < this.x) {
            return 4;
        }

        if (sourcey == this.y && sourcex > this.x) {
            return 3;
        }

        if (sourcex > this.x && sourcey < this.y) {
            return 5;
        }

        if (sourcex < this.x && sourcey > this.y) {
            return 6;
        }

        if (sourcex < this.x && sourcey < this.y) {
            return 7;
        }

        if (sourcex > this.x && sourcey > this.y) {
            return 8;
        }

        return 0;
    }

    @JsonIgnore
    public AreaConfigurationAccess getAccess(int direction) {
        for (AreaConfigurationAccess access : this.laccess) {
            if (access.number == direction) {
                return access;
            }
        }
        return null;
    }

    @JsonIgnore
    public AreaConfigurationAccess getAccess(String accessName) {
        for (AreaConfigurationAccess access : this.laccess) {
            if (access.name.equalsIgnoreCase(accessName)) {
                return access;
            }
        }
        return null;
    }

    @JsonIgnore
    public AreaConfigurationAccess getAccessJunctionFrom(String junctionFrom) {
        for (AreaConfigurationAccess access : this.laccess) {
            if (junctionFrom == null) {
                if (access.junctionFrom == null) {
                    return access;
                }
            } else if (junctionFrom.equals(access.junctionFrom)) {
                return access;
            }
        }
        return null;
    }

    @JsonIgnore
    public AreaConfigurationStructure getStructure(int number) {
        try {
            for (AreaConfigurationStructure structure : this.lstructure) {
                if (structure.number == number) {
                    return structure;
                }
            }
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    @JsonIgnore
    public void addAccess(AreaConfigurationJunction source) {
        int direction = this.getDirection(source);
        if (direction > 0) {
            AreaConfigurationAccess access = this.getAccess(direction);
            if (access == null) {
                access = new AreaConfigurationAccess(source.identifier, direction);
                this.laccess.add(access);
            } else {
                access.number = direction;
            }
        }
    }

    @JsonIgnore
    public void addAccess(double x, double y) {
        int direction = this.getDirection(x, y);
        if (direction > 0) {
            AreaConfigurationAccess access = this.getAccess(direction);
            if (access == null) {
                access = new AreaConfigurationAccess(x, y, direction);
                this.laccess.add(access);
            } else {
                access.number = direction;
            }
        }
    }

    @JsonIgnore
    public void removeAccess(AreaConfigurationJunction source) {
        // When no access has the direction, getAccess yields null and removing null leaves the
        // list as it was unless it holds a null entry.
        this.laccess.remove(this.getAccess(this.getDirection(source)));
    }

    @JsonIgnore
    public void removeAccess(double x, double y) {
        this.laccess.remove(this.getAccess(this.getDirection(x, y)));
    }

    @JsonIgnore
    public void removeAccessesOfJunction(String identifier) {
        // Matches are gathered first and removed afterwards, because removing during the for-each
        // would throw ConcurrentModificationException. Accesses with a null junctionFrom are never
        // removed.
        List<AreaConfigurationAccess> lremove = new ArrayList<>();
        for (AreaConfigurationAccess access : this.laccess) {
            if (access.junctionFrom != null && access.junctionFrom.equalsIgnoreCase(identifier)) {
                lremove.add(access);
            }
        }
        this.laccess.removeAll(lremove);
    }

    @JsonIgnore
    public void removeAccesses() {
        this.laccess.clear();
    }

    @JsonIgnore
    public String getName() {
        // Falls back to the identifier when the name is null or empty, so the result is null only
        // if both are.
        if (this.name != null && this.name.length() > 0) {
            return this.name;
        } else {
            return this.identifier;
        }
    }
}
