/*
 * Jackson-mapped static description of a travel-time segment: its type, nodes, length, base travel
 * time, warning and alarm percentage thresholds, level-of-service definitions and per-zoom drawing
 * aspects. getServiceLevel(float) turns a percentage into a service level, preferring the
 * continuous color scale over the discrete list when one is set. getAspect resolves the drawing
 * aspect for a map zoom; SegmentGraphics uses that result to decide whether and how to draw the
 * segment.
 */
package art.library.model.devices.traveltime.segment;

import art.library.model.devices.DeviceInformation;
import art.library.model.devices.traveltime.segment.information.SegmentInformationAspect;
import art.library.model.devices.traveltime.segment.information.SegmentInformationNode;
import art.library.model.devices.traveltime.segment.information.SegmentInformationServiceLevel;
import art.library.model.devices.traveltime.segment.information.SegmentInformationSeviceLevelContinous;
import art.library.model.devices.traveltime.segment.information.SegmentInformationTrafficAlert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonRootName(value = "Segment information")
@JsonPropertyOrder(value =
{ "Identifier", "Creation date", "Server address", "Server port", "Server address external", "Server port external",
		"Server service name",
		"Number", "Group",
		"Name", "Location", "Direction", "Municipality", "Description", "Road", "Kilometric point",
		"Latitude", "Longitude", "Latitude offset", "Longitude offset", "Coordinates",
		"Owner", "Maintainer", "Symbol", "Symbol color", "Region order", "City order", "Road order", "Kilometric point order", "Road number",
		"Alarms", "Location identifier",
		"Start node", "End node",
		"Length", "Base travel time",
		"Percentage warning threshold (activation)", "Percentage warning threshold (deactivation)",
		"Percentage alarm threshold (activation)", "Percentage alarm threshold (deactivation)",
		"Level", "Levels",
		"Aspects",
		"Traffic alert" })
public class SegmentInformation extends DeviceInformation {

	// Values for the type field; TYPE_NONE is the default.
	public static final int TYPE_NONE = 0;
	public static final int TYPE_INRIX = 1;

	@JsonProperty("Type")
	public int type = TYPE_NONE;

	@JsonProperty("Nodes")
	public List<SegmentInformationNode> nodes = new ArrayList<SegmentInformationNode>();

	@JsonProperty("Length")
	public int length = 0;

	@JsonProperty("Period")
	public int period = 0;

	@JsonProperty("Base travel time")
	public int baseTravelTime = 0;

	@JsonProperty("Percentage warning threshold (activation)")
	public int percentageWarningThresholdActivation = 0;

	@JsonProperty("Percentage warning threshold (deactivation)")
	public int percentageWarningThresholdDeactivation = 0;

	@JsonProperty("Percentage alarm threshold (activation)")
	public int percentageAlarmThresholdActivation = 0;

	@JsonProperty("Percentage alarm threshold (deactivation)")
	public int percentageAlarmThresholdDeactivation = 0;

	@JsonProperty("Level")
	public SegmentInformationSeviceLevelContinous level = null;

	@JsonProperty("Levels")
	public List<SegmentInformationServiceLevel> levels = new ArrayList<SegmentInformationServiceLevel>();

	// Keyed by integer zoom; getAspect falls back to the truncated zoom when looking up a key.
	@JsonProperty("Aspects")
	public Map<Integer, SegmentInformationAspect> aspects = new HashMap<Integer, SegmentInformationAspect>();

	@JsonProperty("Traffic alert")
	public SegmentInformationTrafficAlert trafficAlert = null;

	// With a continuous level set, this builds a new level with an empty name, level -1, the
	// truncated percentage and the scale's color. Otherwise it returns the first listed level
	// whose percentage exceeds the input, in stored order. For example, with entries 50 and 100,
	// an input of 75 yields the 100 entry and 120 yields the last entry. With no levels at all it
	// returns a default instance, never null.
	@JsonIgnore
	public SegmentInformationServiceLevel getServiceLevel(float percentage) {
		if (level != null) {
			SegmentInformationServiceLevel segmentInformationServiceLevel = new SegmentInformationServiceLevel();
			segmentInformationServiceLevel.levelName = "";
			// The cast truncates, so 74.9 is stored as 74.
			segmentInformationServiceLevel.percentage = (int) percentage;
			segmentInformationServiceLevel.color = level.getColor(percentage);
			segmentInformationServiceLevel.level = -1;
			return segmentInformationServiceLevel;
		}
		if (levels.size() > 0) {
			for (SegmentInformationServiceLevel servicelevel : levels) {
				if (percentage < servicelevel.percentage) {
					return servicelevel;
				}
			}
			return levels.get(levels.size() - 1);
		}
		return new SegmentInformationServiceLevel();
	}

	@JsonIgnore
	public SegmentInformationServiceLevel getServiceLevel(int level) {
		for (SegmentInformationServiceLevel servicelevel : levels) {
			if (servicelevel.level == level) {
				return servicelevel;
			}
		}
		return null;
	}

	@JsonIgnore
	public SegmentInformationAspect getAspect(float zoom) {
		// Tries the zoom as given first, then its truncation, so zoom 12.7 resolves to key 12. The
		// result is null when neither lookup matches, and paint then skips drawing.
		SegmentInformationAspect aspect = aspects.get(zoom);
		if (aspect != null) {
			return aspect;
		}
		return aspects.get((int) zoom);
	}
}
