package art.library.model.devices;

import art.library.osm.OSM;
import art.library.osm.geom.RectangleGEO;

import com.kitfox.svg.SVGUniverse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.StringReader;
import java.net.URI;

/** Test data for painting on the map: a scripted symbol, a map window and a canvas over it. */
public class Symbols {

  /**
   * At zoom 10 the world is 262144 pixels wide, so 0.05 degrees of longitude is about 36 pixels.
   */
  public static final float ZOOM = 10;
  public static final double LATITUDE = 40.4;
  public static final double LONGITUDE = -3.7;

  /** A 20x30 body; its script fills it: status colour, blue (historical), magenta (marked commands), cyan (timer). */
  public static final String SVG =
      "<svg xmlns='http://www.w3.org/2000/svg' width='20' height='30'>"
          + "<metadata id='Metadata' art.script='"
          + "private void fill(String colour) throws Exception {"
          + " diagram.getElement(&quot;body&quot;).setAttribute(&quot;fill&quot;, AnimationElement.AT_XML, colour); diagram.updateTime(0); }"
          + "public void status() throws Exception {"
          + " fill(String.format(&quot;#%06x&quot;, DeviceGraphics.getColorStatus(device.getStatus()).getRGB() &amp; 0xffffff)); }"
          + "public void statusHistorical() throws Exception { fill(&quot;#0000ff&quot;); }"
          + "public void commands(boolean marked) throws Exception { if (deviceCommands != null &amp;&amp; marked) fill(&quot;#ff00ff&quot;); }"
          + "public void timer() throws Exception { fill(&quot;#00ffff&quot;); }'/>"
          + "<rect id='body' x='0' y='0' width='20' height='30' fill='#00ff00'/></svg>";

  private static int loaded = 0;

  /** Loads the SVG and, when it has a script, compiles it for the device as a caller does. */
  public static DeviceSymbol symbol(String svg, Device device) {
    SVGUniverse universe = new SVGUniverse();
    URI uri = universe.loadSVG(new StringReader(svg), "symbol" + (loaded++));
    DeviceSymbol symbol = new DeviceSymbol();
    symbol.diagram = universe.getDiagram(uri);
    // revalidate compiles the script for this device; only its class is kept on the symbol.
    if (svg.contains("art.script")) symbol.clazz = DeviceGraphics.revalidate(symbol.diagram, device).getClass();
    return symbol;
  }

  /** The map window: 0.05 degrees around the device. */
  public static RectangleGEO window() {
    // 0.1 degrees square: at ZOOM about 73 pixels wide and 96 high at this latitude.
    return new RectangleGEO(LONGITUDE - 0.05, LATITUDE - 0.05, LONGITUDE + 0.05, LATITUDE + 0.05);
  }

  public static Point2D.Double pixel(double latitude, double longitude) {
    return new Point2D.Double(OSM.mercator.longitudeToX(longitude, ZOOM), OSM.mercator.latitudeToY(latitude, ZOOM));
  }

  /** An image over a map window whose Graphics2D takes world pixels, as a map panel sets it up. */
  public static class Canvas {
    public final Rectangle2D view;
    public final BufferedImage image;
    public final Graphics2D g2;

    public Canvas(RectangleGEO R) {
      view = R.getRectangle2D(ZOOM);
      // ceil makes the image cover the fractional world pixels at the edges.
      image = new BufferedImage((int) Math.ceil(view.getWidth()), (int) Math.ceil(view.getHeight()), BufferedImage.TYPE_INT_ARGB);
      g2 = image.createGraphics();
      // Shifting by the view origin lets painters draw in world pixels and still land inside the
      // image.
      g2.translate(-view.getX(), -view.getY());
    }

    /** The colour at a world pixel, alpha included (0 = nothing painted). */
    public Color at(double x, double y) {
      // floor rounds negative offsets down, where a cast would not. A point outside the image
      // throws.
      return new Color(image.getRGB((int) Math.floor(x - view.getX()), (int) Math.floor(y - view.getY())), true);
    }
  }

  /** A device of a type that has no device class of its own: information and status given. */
  public static class MapDevice extends Device {

    /**
     * Mutates the given information: its position is always set to the test location.
     */
    public MapDevice(DeviceInformation information, int status) {
      this.information = information;
      this.status = new DeviceStatus();
      this.status.status = status;
      this.alarms = new DeviceAlarms();
      information.latitude = LATITUDE;
      information.longitude = LONGITUDE;
    }

    public String getIdentifier() { return information.getIdentifier(); }
    public int getServerityAlarm() { return alarms.getServerityAlarm(); }
    public DeviceInformation getDeviceInformation() { return information; }
    public DeviceStatus getDeviceStatus() { return status; }
    public DeviceAlarms getDeviceAlarms() { return alarms; }
    public DeviceRealtime getDeviceRealtime() { return realtime; }
    public DeviceCommands getDeviceCommandsEmpty() { return null; }
    /**
     * Visitors are never called for this type.
     */
    public void accept(Visitor visitor) {}
    public void accept(Visitor visitor, DeviceCommands commands) {}
  }
}
