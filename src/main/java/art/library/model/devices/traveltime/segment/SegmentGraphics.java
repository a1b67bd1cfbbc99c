/*
 * Paints a travel-time segment on the map as a polyline colored by its current level of service,
 * with an optional border drawn underneath. paint looks up the drawing aspect for the zoom in the
 * segment information and asks the realtime route for its projected lines. It then draws a wider
 * border pass followed by a fill pass, skipping lines outside the view rectangle. The selection
 * methods never report the segment as selected, and isVisible always returns true.
 */
package art.library.model.devices.traveltime.segment;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;
import art.library.model.devices.traveltime.segment.information.SegmentInformationAspect;
import art.library.model.gis.postgis.GisRoute;
import art.library.osm.Mercator;
import art.library.osm.geom.RectangleGEO;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

public class SegmentGraphics extends DeviceGraphics {

	private static Color MAGENTA = new Color(255, 0, 255);

	/**
	 * Shared by all instances and created on the first call to paint.
	 */
	private static Mercator mercator = null;

	// --------- constructor method --------------------------------------------
	public SegmentGraphics(Device d) {
		super(d);
	}

	// --------- paint method --------------------------------------------------
	@Override
	public void paint(DeviceSymbol deviceSymbol, Graphics2D g2, RectangleGEO R, float zoom, boolean marked, long currentTimestamp) {
		if (mercator == null) {
			mercator = new Mercator();
		}

		Segment segment = (Segment) device;
		SegmentInformation information = segment.getDeviceInformation();
		SegmentStatus status = segment.getDeviceStatus();
		// Null when no aspect is stored for this zoom: the segment is not drawn at that zoom.
		SegmentInformationAspect aspect = information.getAspect(zoom);
		if (aspect == null) {
			return;
		}

		GisRoute route = segment.getDeviceRealtime().route;

		Rectangle2D rectangle = R.getRectangle2D(zoom);

		// Lines are projected for this zoom using the aspect's offset and distance, and they are
		// recomputed on every paint.
		List<Line2D> lines = route.getLines(mercator, zoom, aspect.offset, aspect.distance);

		// A marked segment swaps its fill and border colors
		Color backgroundColor = null;
		Color borderColor = null;
		if (marked) {
			backgroundColor = new Color(aspect.borderColor);
			borderColor = getColor(status);
		}else {
			backgroundColor = getColor(status);
			borderColor = new Color(aspect.borderColor);
		}

		// The border is stroked first, wider by borderThickness, so the fill drawn over it leaves
		// a rim of half borderThickness on each side; for example, thickness 4 and border 2 give a
		// 6-wide border under a 4-wide fill.
		if (aspect.borderThickness > 0f) {
			g2.setColor(borderColor);
			g2.setStroke(new BasicStroke(aspect.thickness+aspect.borderThickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
			for(Line2D line: lines) {
				// Only lines that touch the visible rectangle are drawn.
				if(line.intersects(rectangle)) {
					g2.draw(line);
				}
			}
		}

		g2.setStroke(new BasicStroke(aspect.thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.setColor(backgroundColor);
		for(Line2D line: lines) {
			if(line.intersects(rectangle)) {
				g2.draw(line);
			}
		}
	}

	/**
	 * Returns the level-of-service color of the current data unless that data is expired. Magenta
	 * marks expired data and any exception while reading, such as a null status, null current data
	 * or null level.
	 */
	private Color getColor(SegmentStatus status) {
		try {
			if(!status.currentData.expired) {
				return new Color(status.currentData.levelService.color);
			}
		}catch(Exception e) {}
		return MAGENTA;
	}

	// --------- isSelected method ---------------------------------------------
	@Override
	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R, Point2D point, float zoom, long currentTimestamp, boolean macroWindow) {
		if (!isVisible(deviceSymbol, R, zoom, currentTimestamp)) {
			return false;
		}
		// Both paths return false, so a point never selects a segment.
		return false;
	}

	// --------- isSelected method ---------------------------------------------
	@Override
	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R, Point2D point, float zoom, long currentTimestamp) {
		// Delegates with macroWindow set to false.
		return isSelected(deviceSymbol, R, point, zoom, currentTimestamp, false);
	}

	// --------- isSelected method ---------------------------------------------
	@Override
	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R, float zoom, long currentTimestamp) {
		if (!isVisible(deviceSymbol, R, zoom, currentTimestamp)) {
			return false;
		}
		// Both paths return false here as well.
		return false;
	}

	// --------- isVisible method ----------------------------------------------
	@Override
	public boolean isVisible(DeviceSymbol deviceSymbol, RectangleGEO R, float zoom, long currentTimestamp) {
		return true;
	}
}
