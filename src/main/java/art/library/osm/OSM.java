package art.library.osm;

/**
 * Reassigning mercator changes the projection for every caller that reads it.
 */
public class OSM {

  /** The projection every map painter shares. */
  public static Mercator mercator = new Mercator();
}
