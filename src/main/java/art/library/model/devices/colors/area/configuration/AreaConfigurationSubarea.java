/*
 * Configures a subarea: its map polygon, cycle limits and calculation parameters, lists of route
 * and junction identifiers, splits per plan, plan timetables, and four lists of hour ranges. The
 * lookup methods scan their list in order and return the first match, or null or false. The add,
 * exists and remove methods treat the junction and route lists as sets that ignore case.
 * correctJunctionCycle clamps a cycle value into the range from minimumCycle to maximumCycle.
 */
package art.library.model.devices.colors.area.configuration;

import art.library.model.devices.colors.area.configuration.calendar.AreaConfigurationSubareaPlanTimetable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

@JsonRootName(value = "Area configuration subarea")
public class AreaConfigurationSubarea {
    
   @JsonProperty(value = "Identifier")
    public String identifier = null;
    
    @JsonProperty(value = "Name")
    public String name = null;
    
    @JsonProperty(value = "Description")
    public String description = null;
    
    @JsonProperty(value = "Group")
    public String group = null;
    
    @JsonProperty(value = "Polygon")
    public List<Point2D.Double> polygon = new ArrayList<>();
    
    /**
     * Lower bound used by correctJunctionCycle.
     */
    @JsonProperty(value = "Minimum cycle")
    public int minimumCycle = 60;

    /**
     * Upper bound used by correctJunctionCycle.
     */
    @JsonProperty(value = "Maximum cycle")
    public int maximumCycle = 160;
    
    @JsonProperty(value = "Damping for cycle calculation")
    public int dampingCycleCalculation = 80;
    
    @JsonProperty(value = "Minimal step seconds")
    public int minimalStep = 0;
    
    @JsonProperty(value = "Ascending brake seconds")
    public int ascendingBrake = 10;
    
    @JsonProperty(value = "Descending brake seconds")
    public int descendingBrake = 5;
    
    @JsonProperty(value = "Number of integration periods for cycle calculation")
    public int cycleCalculationIntegrationPeriods = 5;
    
    @JsonProperty(value = "Number of integration periods for offset calculation")
    public int offsetCalculationIntegrationPeriods = 2;
    
    @JsonProperty(value = "Number of integration periods for split calculation")
    public int splitCalculationIntegrationPeriods = 1;
    
    @JsonProperty(value = "Limit maximum number of broken detectors to calculate plans")
    public int maximumNumberBrokenDetectors = 2;
    
    @JsonProperty(value = "Routes")
    public List<String> lroute = new ArrayList<>();
    
    @JsonProperty(value = "Junctions")
    public List<String> ljunction = new ArrayList<>();
    
    @JsonProperty(value = "Splits")
    public List<AreaConfigurationSubareaSplit> lsplit = new ArrayList<>();
    
    @JsonProperty(value = "Plan timetable")
    public List<AreaConfigurationSubareaPlanTimetable> lplanTimetable = new ArrayList<>();
    
    @JsonProperty(value = "Morning rush hours")
    public List<AreaConfigurationSubarea_Hours> morningRushHours = new ArrayList<>();
    
    @JsonProperty(value = "Normal hours")
    public List<AreaConfigurationSubarea_Hours> normalHours = new ArrayList<>();
    
    @JsonProperty(value = "Evening rush hours")
    public List<AreaConfigurationSubarea_Hours> eveningRushHours = new ArrayList<>();
    
    @JsonProperty(value = "Night hours")
    public List<AreaConfigurationSubarea_Hours> nightHours = new ArrayList<>();
    
    @JsonIgnore
    public boolean isHours(List<AreaConfigurationSubarea_Hours> hours, long timestamp){
        // Returns true as soon as any range reports the timestamp. An empty list, or an exception
        // such as a null list, which is printed, gives false.
        try{
            for(AreaConfigurationSubarea_Hours hour: hours){
                if(hour.isHour(timestamp)){
                    return true;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        
        return false;
    }
    
    @JsonIgnore
    public AreaConfigurationSubareaSplit getSplit(int plan){
        // The first split whose number equals the plan wins; returns null if none does.
        for(AreaConfigurationSubareaSplit split: lsplit){
            if(split.number == plan){
                return split;
            }
        }
        
        return null;
    }
    
    @JsonIgnore
    public AreaConfigurationSubareaPlanTimetable getPlanTimetable(long timestamp){
        // Returns the first plan timetable in list order that reports itself active at the
        // timestamp, or null if none does.
        for(AreaConfigurationSubareaPlanTimetable plan: lplanTimetable){
            if(plan.isActive(timestamp)){
                return plan;
            }
        }
        
        return null;
    }
    
    @JsonIgnore
    public float correctJunctionCycle(float cycle){
        // The minimum check runs first. With the defaults of 60 and 160, 45 becomes 60, 200
        // becomes 160 and 90 stays 90.
        if(cycle < minimumCycle){
            return minimumCycle;
        }
        if(cycle > maximumCycle){
            return maximumCycle;
        }
        
        return cycle;
    }
    
    @JsonIgnore
    public void addJunction(String identifier){
        // The duplicate check ignores case, so "J1" is not added when "j1" is already present.
        if(!existsJunction(identifier)){
            ljunction.add(identifier);
        }
    }
    
    @JsonIgnore
    public void addRoute(String identifier){
        if(!existsRoute(identifier)){
            lroute.add(identifier);
        }
    }
    
    @JsonIgnore
    public void removeJunction(String identifier){
        // Removal ignores case, like the duplicate check used when adding.
        ljunction.removeIf(junction -> junction.equalsIgnoreCase(identifier));
    }
    
    @JsonIgnore
    public void removeRoute(String identifier){
        // Removes every route equal to the identifier when case is ignored, not only the first
        // one.
        lroute.removeIf(route -> route.equalsIgnoreCase(identifier));
    }
    
    @JsonIgnore
    public boolean existsJunction(String identifier){
        // A null identifier never matches, because equalsIgnoreCase(null) returns false.
        for(String junction: ljunction){
            if(junction.equalsIgnoreCase(identifier)){
                return true;
            }
        }
        
        return false;
    }
    
    @JsonIgnore
    public boolean existsRoute(String identifier){
        for(String route: lroute){
            if(route.equalsIgnoreCase(identifier)){
                return true;
            }
        }
        
        return false;
    }
    
    @JsonIgnore
    @Override
    public String toString(){
        // Returns the name, which may be null.
        return name;
    }
}
