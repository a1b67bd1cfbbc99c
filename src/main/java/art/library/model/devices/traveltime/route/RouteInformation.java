/*
 * Describes a travel-time route: its type, update period, warning and alarm thresholds, segments,
 * service level definitions and drawing aspects by zoom, all mapped to JSON by Jackson.
 * getServiceLevel turns a percentage into a level: a continuous definition, when set, wins over
 * the discrete list; the list is scanned in its stored order; otherwise an empty default level is
 * returned. getAspect turns a zoom into an aspect, and RouteGraphics skips drawing when it returns
 * null.
 */
package art.library.model.devices.traveltime.route;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.traveltime.route.information.RouteInformationAspect;
import art.library.model.devices.traveltime.route.information.RouteInformationSegment;
import art.library.model.devices.traveltime.route.information.RouteInformationServiceLevel;
import art.library.model.devices.traveltime.route.information.RouteInformationSeviceLevelContinous;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonRootName(value = "Route information")
@JsonPropertyOrder({
	"Identifier",
	"Creation date",
	"Server address",
	"Server port",
	"Server address external",
	"Server port external",
	"Server service name",
	"Number",
	"Group",
	"Name",
	"Location",
	"Direction",
	"Municipality",
	"Description",
	"Road",
	"Kilometric point",
	"Latitude",
	"Longitude",
	"Latitude offset",
	"Longitude offset",
	"Coordinates",
	"Owner",
	"Maintainer",
	"Symbol",
	"Symbol color",
	"Region order",
	"City order",
	"Road order",
	"Kilometric point order",
	"Road number",
	"Alarms",
	"Location identifier",
	"Start node",
	"End node",
	"Length",
	"Type",
	"Segments",
	"Period",
	"Segments threshold alarm",
	"Percentage warning threshold (activation)",
	"Percentage warning threshold (deactivation)",
	"Percentage alarm threshold (activation)",
	"Percentage alarm threshold (deactivation)",
	"Level",
	"Levels",
	"Aspects"
	})
public class RouteInformation extends DeviceInformation 
	{
	/** Description.
	 * Value 0 is used for general routes
	 */
	public static final int TYPE_GENERAL = 0;

	/** Type of the route. See description.*/
	@JsonProperty(value = "Type")
	public int type = TYPE_GENERAL;
	
	/** Time period update */
	@JsonProperty(value = "Period")
	public int period= 0;
	
	/** Segments threshold that triggers alarm */
	@JsonProperty(value = "Segments threshold alarm")
	public double segmentsThresholdAlarm = 0;
	
	/** Percentage that triggers warning */
	@JsonProperty(value = "Percentage warning threshold (activation)")
	public int percentageWarningThresholdActivation = 0;
	
	/** Percentage that clears warning */
	@JsonProperty(value = "Percentage warning threshold (deactivation)")
	public int percentageWarningThresholdDeactivation = 0;
	
	/** Percentage that triggers alarm */
	@JsonProperty(value = "Percentage alarm threshold (activation)")
	public int percentageAlarmThresholdActivation = 0;
	
	/** Percentage that clears alarm */
	@JsonProperty(value = "Percentage alarm threshold (deactivation)")
	public int percentageAlarmThresholdDeactivation = 0;
	
	/** Segments of the route */
	@JsonProperty(value = "Segments")
	public List<RouteInformationSegment> segments = new ArrayList<RouteInformationSegment>();
	
	/** Continous service level */
	@JsonProperty(value = "Level")
	public RouteInformationSeviceLevelContinous level = null;
	
	/** Discrete service levels */
	@JsonProperty(value = "Levels")
	public List<RouteInformationServiceLevel> levels = new ArrayList<RouteInformationServiceLevel>();
	
	/** Aspects by zoom */
	@JsonProperty(value = "Aspects")
	public Map<Integer,RouteInformationAspect> aspects= new HashMap<Integer,RouteInformationAspect>();	
	
	/** Return the service level for the percentage */
	@JsonIgnore
	public RouteInformationServiceLevel getServiceLevel(float percentage)
		{
		//a) Check continous
		if(this.level!=null)
			{
			// A new level is built on each call: the name is empty, the percentage is cut to an
			// int (72.9 gives 72), and level -1 marks it as not taken from the discrete list.
			RouteInformationServiceLevel routeInformationServiceLevel = new RouteInformationServiceLevel();
			routeInformationServiceLevel.levelName = "";
			routeInformationServiceLevel.percentage = (int) percentage;
			routeInformationServiceLevel.color = this.level.getColor(percentage);
			routeInformationServiceLevel.level = -1;
			return routeInformationServiceLevel;
			}
		
		//b) Check levels
		if(this.levels.size()>0)
			{
			// Returns the first level whose percentage is strictly above the given one, which
			// assumes ascending order; with levels 30, 60, 90, a value of 45 gives the 60 entry
			// and 60 gives the 90 entry.
			for(RouteInformationServiceLevel servicelevel:this.levels)
				{
				if(percentage<servicelevel.percentage) return servicelevel;
				}
			// A percentage at or above every threshold, such as 95 with the levels above, gets the
			// last entry.
			return this.levels.get(this.levels.size() - 1);
			}
		
		//c) Default
		return new RouteInformationServiceLevel();
		}
	
	/** Return the service level for the index */
	@JsonIgnore
	public RouteInformationServiceLevel getServiceLevel(int level)
		{
		// Matches on each entry's level field, not its position in the list; the first match wins
		// and null is returned when none matches.
		for(RouteInformationServiceLevel servicelevel:this.levels)
			{
			if(servicelevel.level==level) return servicelevel;
			}
		return null;
		}
	
	/** Return the aspect for the zoom */
	@JsonIgnore
	public RouteInformationAspect getAspect(float zoom)
		{
		RouteInformationAspect aspect = this.aspects.get(zoom);
		if(aspect!=null) return aspect;
		// The zoom is truncated to an integer key, so 12.7 looks up key 12; null when no aspect is
		// stored there.
		return this.aspects.get((int)zoom);
		}
	}
