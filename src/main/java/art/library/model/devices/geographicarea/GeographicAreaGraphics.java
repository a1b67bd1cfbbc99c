/*
 * Draws a geographic area device on the map as a filled, outlined polygon in its status colour.
 * Both public paint overloads first check the inherited isVisible and then call the private
 * painter. The painter projects the area's longitude/latitude points to pixels at the current zoom
 * with OSM.mercator and builds a closed path from them. The SVG overloads draw nothing.
 */
package art.library.model.devices.geographicarea;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;
import art.library.osm.OSM;
import art.library.osm.geom.RectangleGEO;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

public class GeographicAreaGraphics extends DeviceGraphics {

	public GeographicAreaGraphics(Device device) {
		super(device);
	}

	@Override
	public void paint(	DeviceSymbol deviceSymbol,
					Graphics2D g2,
					RectangleGEO R,
					float zoom,
					long currentTimestamp) {
		// Drawing stops when the area is off the screen.
		if (!isVisible(deviceSymbol, R, zoom, currentTimestamp)) {
			return;
		}
		// The unmarked call passes false, so the area gets the faint fill.
		paint(g2, zoom, false);
	}
	
	@Override
	public void paint(	DeviceSymbol deviceSymbol,
					Graphics2D g2,
					RectangleGEO R,
					float zoom,
					boolean marked,
					long currentTimestamp) {
		if (!isVisible(deviceSymbol, R, zoom, currentTimestamp)) {
			return;
		}
		paint(g2, zoom, marked);
	}

	public void paintSVG(	DeviceSymbol deviceSymbol,
			Graphics2D g2, 
			double tx, double ty, 
			float zoom, 
			boolean marked) {
		return;
	}
	
	public void paintSVG(	DeviceSymbol deviceSymbol,
			Graphics2D g2, 
			Color color, 
			double tx, double ty, 
			float zoom, 
			boolean marked) {
		return;
	}
	
	/**
	 * Fills the area with alpha 0.5 when marked and 0.1 otherwise, then draws its outline.
	 */
	private void paint(Graphics2D g2, float zoom, boolean marked) {
		Path2D path = getPath(zoom);
		Color statusColor = Color.MAGENTA;
		// Status 3 takes its colour from COLOR_ALARM; every other status indexes COLOR_STATUS with
		// the same value.
		if (device.getStatus() == 3) {
			statusColor = DeviceGraphics.COLOR_ALARM[device.getStatus()];
		}
		else {
			statusColor = DeviceGraphics.COLOR_STATUS[device.getStatus()];
		}
		g2.setColor(statusColor);
		if (marked) {
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
			g2.fill(path);
			// Opacity goes back to 1 so that the outline, and anything painted later on the shared
			// g2, is not translucent.
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
		}
		else {
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.1f));
			g2.fill(path);
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
		}
		// The stroke and colour stay set on g2 after this method returns.
		g2.setStroke(new BasicStroke(2.5f));
		g2.draw(path);
	}
	
	private Path2D getPath(float zoom) {
		List<Point2D.Double>	lpoints = new ArrayList<Point2D.Double>();
		
		// The device information must be a GeographicAreaInformation, otherwise the cast throws;
		// its point list must be non-empty, because the first point is read without a check.
		GeographicAreaInformation	geographicAreaInformation = (GeographicAreaInformation)device.getDeviceInformation();
		
		lpoints = transformCoords2XY(geographicAreaInformation.lpoints, zoom);
		
		// The non-zero winding rule decides how the fill treats outlines that cross themselves.
		Path2D		path = new Path2D.Double(Path2D.WIND_NON_ZERO);
		
		path.moveTo(lpoints.get(0).getX(), lpoints.get(0).getY());
		
		for (int i = 1; i < lpoints.size(); ++i) {
			Point2D	point = lpoints.get(i);
			
			path.lineTo(point.getX(), point.getY());
		}
		// Closing the path joins the last point back to the first, so the list does not need to
		// repeat the first point.
		path.closePath();
		
		return path;
	}
	
	private List<Point2D.Double> transformCoords2XY(List<Point2D.Double> lPoints2D, float zoom) {
		List<Point2D.Double> lPoints = new ArrayList<Point2D.Double>(); 
		
		for (Point2D p : lPoints2D)
		{
			// X comes from each point's longitude (getX) and Y from its latitude (getY), both
			// scaled by zoom.
			double x1 = OSM.mercator.longitudeToX(p.getX(), zoom); 
			double y1 = OSM.mercator.latitudeToY(p.getY(), zoom);
			
			lPoints.add(new Point2D.Double(x1, y1));
		}
		
		return lPoints;
	}
}
