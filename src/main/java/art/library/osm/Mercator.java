/*
 * Turns longitude and latitude into world pixel coordinates at a fractional zoom, and measures
 * distances on a spherical earth.
 */
package art.library.osm;

/** Web Mercator: world pixels of TILE_SIZE tiles, y growing southwards. */
public class Mercator {

  public static final int TILE_SIZE = 256;

  /**
   * The earth's mean radius in metres.
   */
  private static final double EARTH_RADIUS = 6371008.8;

  private static double worldSize(float zoom) {
    // At zoom 0 the world is one 256-pixel tile and each zoom step doubles it, so zoom 2 gives
    // 1024.
    return TILE_SIZE * Math.pow(2, zoom);
  }

  public double longitudeToX(double longitude, float zoom) {
    return (longitude + 180) / 360 * worldSize(zoom);
  }

  public double latitudeToY(double latitude, float zoom) {
    double sin = Math.sin(Math.toRadians(latitude));
    // Latitude 0 gives sin 0 and log 1 = 0, so y is half the world; at the poles the log becomes
    // infinite.
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
  }

  /** Great-circle distance in metres (haversine). */
  public double getDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
    double dLatitude = Math.toRadians(latitude2 - latitude1);
    double dLongitude = Math.toRadians(longitude2 - longitude1);
    double a = Math.pow(Math.sin(dLatitude / 2), 2)
        + Math.cos(Math.toRadians(latitude1)) * Math.cos(Math.toRadians(latitude2))
            * Math.pow(Math.sin(dLongitude / 2), 2);
    return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
  }
}
