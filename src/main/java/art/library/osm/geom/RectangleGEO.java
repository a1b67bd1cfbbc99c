package art.library.osm.geom;

import art.library.osm.OSM;

import java.awt.geom.Rectangle2D;

/** A geographic box, corners in degrees. */
public class RectangleGEO {

  public double longitude1;
  public double latitude1;
  public double longitude2;
  public double latitude2;

  public RectangleGEO(double longitude1, double latitude1, double longitude2, double latitude2) {
    this.longitude1 = longitude1;
    this.latitude1 = latitude1;
    this.longitude2 = longitude2;
    this.latitude2 = latitude2;
  }

  /** The box in world pixels at the zoom; its north edge is the smaller y. */
  public Rectangle2D getRectangle2D(float zoom) {
    // The corners may be given in any order. min/max pick west and east, so the width is never
    // negative.
    double x1 = OSM.mercator.longitudeToX(Math.min(longitude1, longitude2), zoom);
    double x2 = OSM.mercator.longitudeToX(Math.max(longitude1, longitude2), zoom);
    // The larger latitude gives the smaller y, so the height is never negative either.
    double y1 = OSM.mercator.latitudeToY(Math.max(latitude1, latitude2), zoom);
    double y2 = OSM.mercator.latitudeToY(Math.min(latitude1, latitude2), zoom);
    return new Rectangle2D.Double(x1, y1, x2 - x1, y2 - y1);
  }
}
