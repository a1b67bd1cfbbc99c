package art.library.model.devices.etd;

import art.library.gui.FlatGUI;
import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.etd.information.EtdInformationLane;
import art.library.model.devices.etd.status.EtdStatusLane;
import art.library.osm.OSM;
import art.library.osm.geom.RectangleGEO;
import art.library.utils.ArticGraphics;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws an Etd's lanes on the map as numbered circles, and finds the lanes under the mouse
 * pointer.
 */
public class EtdGraphics extends DeviceGraphics {

	/**
	 * EtdGraphics constructor.
	 * @param device Etd
	 */
	public EtdGraphics(Device device){
		super(device);
	}

	/**
	 * Draw device lanes.
	 * @param g2 Graphics2D
	 * @param R RectangleGEO, view rectangle
	 * @param point Point2D, MouseMotion
	 * @param zoom float
	 */
	public void paintLanes (Graphics2D g2, RectangleGEO R, Point2D point, float zoom, long currentTimestamp){
		// The device passed to the constructor must be an Etd, or this cast throws.
		Etd etd = (Etd) device;
		try{
			// All lanes are painted first and the selected ones painted again on top, so the
			// highlight is not covered.
			for (EtdInformationLane lane : etd.getDeviceInformation().lLane)
				this.paintLane(etd, lane, R, g2, zoom, false);
			for (EtdInformationLane lane : getSelectedLanes(R, point, zoom, currentTimestamp))
				this.paintLane(etd, lane, R, g2, zoom, true);
		}catch (Exception e) {}
	}

	/**
	 * Draw device lane.
	 * @param etd Etd
	 * @param lane EtdInformationLane
	 * @param R RectangleGEO, view rectangle
	 * @param g2 Graphics2D
	 * @param zoom float
	 * @param marked boolean, if the lane has focus
	 */
	private void paintLane (Etd etd, EtdInformationLane lane, RectangleGEO R,Graphics2D g2, float zoom, boolean marked){
		// Marker diameter in pixels; the circle sits with its bottom-centre on the projected point,
		// in the box of the label, the visibility test and the hit circle.
		double d = 16;
		// Assumes the status holds this lane number; if it does not, the exception ends painting
		// in paintLanes.
		EtdStatusLane statusLane = etd.getDeviceStatus().getLane(lane.number);
		
        double x = OSM.mercator.longitudeToX(lane.longitude,zoom);
        double y = OSM.mercator.latitudeToY(lane.latitude,zoom);

        double tx = x - d/2;
        double ty = y - d;

		g2.setColor(DeviceGraphics.getColorStatus(statusLane.status));
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1));

		// Circle
        Ellipse2D ellipse = new Ellipse2D.Double(tx, ty, d, d);
        g2.fill(ellipse);

		g2.setStroke(new BasicStroke(2.0f));
		g2.setColor(Color.black);
        g2.draw(ellipse);

		// Label
		g2.setFont(FlatGUI.lookDesign.getFont("label.font.bold"));
		ArticGraphics.drawString(g2, ""+lane.number, tx, ty, d, d, 0, 0);

		// Selection
		if (marked){
			// A half-transparent white fill lightens the marked lane; the composite is then put
			// back to opaque.
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,0.5f));
			g2.setColor(Color.white);
			g2.fill(ellipse);
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER,1));
		}
	}

	/**
	 * Check if EtdInformationLane is visible in the view rectangle.
	 * @param etdInformationLane EtdInformationLane
	 * @param R RectangleGEO, view rectangle
	 * @param zoom float
     * @param d double, lane marker size.
	 * @return true if the specify lane is visible.
	 */
	public boolean isEtdInformationLaneVisible(EtdInformationLane etdInformationLane,RectangleGEO R, float zoom, double d){
		try{
			Rectangle2D screenView = R.getRectangle2D(zoom);
			double latitude = etdInformationLane.latitude;
			double longitude = etdInformationLane.longitude;

            double x = OSM.mercator.longitudeToX(longitude,zoom);
            double y = OSM.mercator.latitudeToY(latitude,zoom);

            // The same offset as the drawn marker, so the visibility box lines up with the circle
            // when the same d is used.
            double tx = x - d/2;
            double ty = y - d;

			Rectangle2D etdInformationLaneView = new Rectangle2D.Double(tx, ty, d, d);
			return etdInformationLaneView.intersects(screenView);
		}catch (Exception e)
		{
			// Any failure counts as not visible.
			return false;
		}
	}

	/**
	 * Return selected lanes.
	 * @param R RectangleGEO, view rectangle
	 * @param point Point2D, MouseMotion
	 * @param zoom float
	 * @return selected lanes.
	 */
	public List<EtdInformationLane> getSelectedLanes (RectangleGEO R, Point2D point, float zoom, long currentTimestamp)
	{
		List<EtdInformationLane> result = new ArrayList<EtdInformationLane>();
		Etd etd = (Etd) device;
		try{
			for (EtdInformationLane lane : etd.getDeviceInformation().lLane)
			{
				// Hit area is 32 pixels wide, twice the drawn 16, with its bottom-centre on the point
				// like the drawn circle, so it is easier to hit.
				double d = 32;

				double x = OSM.mercator.longitudeToX(lane.longitude,zoom);
				double y = OSM.mercator.latitudeToY(lane.latitude,zoom);

				double tx = x - d/2;
				double ty = y - d;

				Ellipse2D.Double ellipse = new Ellipse2D.Double(tx, ty, d, d);
                if (ellipse.contains(point))
					result.add(lane);
			}
		}catch (Exception e) {}
		return result;
	}
}
