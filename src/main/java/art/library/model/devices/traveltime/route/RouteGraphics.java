/*
 * Draws a route device on a map as thick rounded line segments and reports it as always visible
 * but never selectable. The paint method takes the aspect for the current zoom from the route's
 * information, turns the route's realtime GIS geometry into segments through a shared Mercator
 * projection, and strokes a border and then a fill over the segments that cross the view. The fill
 * colour comes from the service level of the current status, or magenta when that data is expired
 * or cannot be read.
 */
package art.library.model.devices.traveltime.route;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;
import art.library.model.devices.traveltime.route.information.RouteInformationAspect;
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

public class RouteGraphics extends DeviceGraphics
	{
	private static Color MAGENTA = new Color(255,0,255);
	private static Mercator mercator = null;
	
	public RouteGraphics(Device device)
		{
		super(device);
		}
	
	public void paint(DeviceSymbol deviceSymbol, Graphics2D g2, RectangleGEO R, float zoom, boolean marked, long currentTimestamp)
		{
		// The projection is static, so it is created on the first paint and then shared by every
		// instance.
		if(mercator==null){mercator = new Mercator();}
		Route route = (Route) device;
		RouteInformation information = route.getDeviceInformation();
		RouteStatus status = route.getDeviceStatus();
		RouteInformationAspect aspect = information.getAspect(zoom);
		// No aspect for this zoom: the route is not drawn at that zoom.
		if(aspect==null) return;
		GisRoute routegis = route.getDeviceRealtime().route;
		Rectangle2D rectangle = R.getRectangle2D(zoom);
		List<Line2D> lines = routegis.getLines(mercator,zoom,aspect.offset,aspect.distance);
		
		Color backgroundColor = null;
		Color borderColor = null;
		// Marking swaps the two colours: a marked route is filled with the aspect's border colour
		// and outlined in the status colour.
		if(marked)
			{
			backgroundColor = new Color(aspect.borderColor);
			borderColor = this.getColor(status);
			}
		else		
			{
			backgroundColor = this.getColor(status);
			borderColor = new Color(aspect.borderColor);
			}
		
		// Draw borders
		if(aspect.borderThickness>0)    
			{										
			g2.setColor(borderColor);
			// The border stroke is wider than the fill by borderThickness and drawn first, so the
			// fill drawn over it leaves half that width on each side; with thickness 6 and border
			// 2, a 1-pixel rim on each side.
			g2.setStroke(new BasicStroke(aspect.thickness+aspect.borderThickness,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
			for(Line2D line:lines)
				{
				// Only segments that cross the view rectangle, taken in the same zoom's
				// coordinates, are drawn.
				if(line.intersects(rectangle)) g2.draw(line);
				}
			}
	    
		// Draw fill
		g2.setStroke(new BasicStroke(aspect.thickness,BasicStroke.CAP_ROUND,BasicStroke.JOIN_ROUND));
		g2.setColor(backgroundColor);
		for(Line2D line:lines)
			{
			if(line.intersects(rectangle)) g2.draw(line);
			}
		}
	
	/**
	 * Expired data, or any exception from a null status, current data or service level, falls
	 * through to magenta.
	 */
	private Color getColor(RouteStatus status)
		{ 
		try
			{
			if(!status.currentData.expired)
				{
				return new Color(status.currentData.levelService.color);
				}
			}
		catch(Exception e){}
		return MAGENTA;
		}
	
	/**
	 * Returns false whether or not the visibility check passes.
	 */
	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R, Point2D point, float zoom, long currentTimestamp, boolean macroWindow)
		{
		if(!this.isVisible(deviceSymbol,R,zoom,currentTimestamp)) return false;
		return false;
		}

	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R, Point2D point, float zoom, long currentTimestamp)
		{
		return this.isSelected(deviceSymbol,R,point,zoom,currentTimestamp,false);
		}
	
	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R, float zoom, long currentTimestamp)
		{
		if(!this.isVisible(deviceSymbol,R,zoom,currentTimestamp)) return false;
		return false;
		}

	/**
	 * Returns true for every symbol, area, zoom and time.
	 */
	public boolean isVisible(DeviceSymbol deviceSymbol, RectangleGEO R, float zoom, long currentTimestamp)
		{
		return true;
		}
	}
