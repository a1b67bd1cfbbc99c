/*
 * Builds one automation device at a fixed position with status 1, loads its SVG symbol, paints it
 * onto a PNG map image, hit-tests a point inside the symbol and prints the device as indented
 * JSON. The symbol's class is set from DeviceGraphics.revalidate before any painting. The same
 * zoom and map rectangle are passed to the image sizing, paint, getArea and isSelected.
 */
import art.library.interop.serialization.Serialization;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;
import art.library.model.devices.automation.Automation;
import art.library.osm.geom.RectangleGEO;

import com.kitfox.svg.SVGUniverse;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import javax.imageio.ImageIO;

/** Paints an automation device's symbol on a map image, hit-tests it and prints the device. */
public class Example {

  public static void main(String[] args) throws Exception {
    Automation automation = new Automation("AUTOMATION-1");
    automation.getDeviceInformation().latitude = 40.4168;
    automation.getDeviceInformation().longitude = -3.7038;
    automation.getDeviceStatus().status = 1;

    // The symbol: its Metadata script colours the body by the device status.
    DeviceSymbol symbol = new DeviceSymbol();
    SVGUniverse universe = new SVGUniverse();
    symbol.diagram = universe.getDiagram(
        universe.loadSVG(new FileInputStream("examples/automation.svg"), "automation"));
    // Only the class of the object that revalidate returns is kept, on the symbol that paint,
    // getArea and isSelected receive below.
    symbol.clazz = DeviceGraphics.revalidate(symbol.diagram, automation).getClass();

    float zoom = 16;
    // The corners bracket the device's longitude -3.7038 and latitude 40.4168, so the symbol falls
    // inside the image.
    RectangleGEO map = new RectangleGEO(-3.706, 40.418, -3.702, 40.4155);
    Rectangle2D view = map.getRectangle2D(zoom);
    // The image is exactly as large as the view at this zoom; the int casts drop any fractional
    // pixel.
    BufferedImage image = new BufferedImage(
        (int) view.getWidth(), (int) view.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g2 = image.createGraphics();
    g2.setColor(new Color(235, 235, 225));
    g2.fillRect(0, 0, image.getWidth(), image.getHeight());
    // Shifting by minus the view's origin maps world pixels onto the image, so the point at
    // view.getX(), view.getY() lands at 0,0.
    g2.translate(-view.getX(), -view.getY());
    automation.graphics.paint(symbol, g2, map, zoom, System.currentTimeMillis());
    g2.dispose();
    // The target directory must already exist; ImageIO.write does not create it.
    ImageIO.write(image, "png", new File("target/example-map.png"));
    System.out.println("Map written to target/example-map.png");

    // A point on the symbol's body, in world pixels: 20 px above the device's position.
    Rectangle2D area = automation.graphics.getArea(symbol, zoom).getBounds2D();
    // With y growing downward, maxY is the bottom edge of the symbol's area, and the x is its
    // horizontal centre.
    Point2D point = new Point2D.Double(area.getCenterX(), area.getMaxY() - 20);
    System.out.println("Symbol hit at " + point + ": "
        + automation.graphics.isSelected(symbol, map, point, zoom, System.currentTimeMillis()));

    // The shared mapper allows empty beans, so parts of the device with no properties still
    // serialize.
    System.out.println(Serialization.toPrettyString(automation));
  }
}
