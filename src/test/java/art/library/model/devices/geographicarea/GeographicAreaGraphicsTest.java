/*
 * Paints a square geographic area, 0.01 degrees around the shared test position, through
 * GeographicAreaGraphics onto a fresh canvas, then samples pixels. The samples check the fill and
 * outline colours by status, the faint fill when unmarked, and that an area outside the window
 * paints nothing.
 */
package art.library.model.devices.geographicarea;

import static art.library.model.devices.Symbols.*;
import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;
import art.library.model.devices.Symbols;
import art.library.osm.geom.RectangleGEO;

import java.awt.Color;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class GeographicAreaGraphicsTest {

  /** A square area 0.01 degrees around the device, painted marked on a fresh canvas. */
  static Canvas paint(int status, RectangleGEO R, boolean marked) {
    GeographicAreaInformation information = new GeographicAreaInformation();
    // Each corner lies 1/100 degree from the position on both axes, given in order around the
    // square.
    for (double[] corner : new double[][] {{-1, -1}, {1, -1}, {1, 1}, {-1, 1}})
      information.lpoints.add(new Point2D.Double(LONGITUDE + corner[0] / 100, LATITUDE + corner[1] / 100));
    Symbols.MapDevice device = new Symbols.MapDevice(information, status);
    device.graphics = new GeographicAreaGraphics(device);
    DeviceSymbol symbol = symbol(SVG, device);
    Canvas canvas = new Canvas(R);
    device.graphics.paint(symbol, canvas.g2, R, ZOOM, marked, System.currentTimeMillis());
    return canvas;
  }

  /**
   * Colours match within a summed channel difference of 2, and alpha must be 128 ±1, a
   * half-transparent fill whose blending can shift values slightly.
   */
  static void assertFill(Color expected, Color actual) {
    assertTrue(Math.abs(expected.getRed() - actual.getRed()) + Math.abs(expected.getGreen() - actual.getGreen())
        + Math.abs(expected.getBlue() - actual.getBlue()) <= 2, actual.toString());
    assertTrue(Math.abs(actual.getAlpha() - 128) <= 1, actual + " alpha " + actual.getAlpha());
  }

  @Test
  void polygonInTheStatusColour() {
    Point2D.Double centre = pixel(LATITUDE, LONGITUDE);
    // The north-west corner, at latitude +0.01 and longitude -0.01, lies on the outline.
    Point2D.Double corner = pixel(LATITUDE + 0.01, LONGITUDE - 0.01);
    Canvas canvas = paint(1, window(), true);
    assertFill(DeviceGraphics.COLOR_STATUS[1], canvas.at(centre.x, centre.y));
    assertEquals(new Color(0, 192, 0), canvas.at(corner.x, corner.y)); // the outline, opaque
    // Three pixels further out, beyond the polygon, nothing is drawn.
    assertEquals(0, canvas.at(corner.x - 3, corner.y - 3).getAlpha());
    assertEquals(26, paint(1, window(), false).at(centre.x, centre.y).getAlpha(), 1, "unmarked: a faint fill");

    // Status 3 takes the alarm colour; an area off the window is not painted.
    assertFill(DeviceGraphics.COLOR_ALARM[3], paint(3, window(), true).at(centre.x, centre.y));
    RectangleGEO away = new RectangleGEO(LONGITUDE + 1, LATITUDE, LONGITUDE + 1.1, LATITUDE + 0.1);
    Canvas offScreen = paint(1, away, true);
    // A window a whole degree east holds none of the area, so the canvas centre stays 0, fully
    // transparent.
    assertEquals(0, offScreen.image.getRGB(offScreen.image.getWidth() / 2, offScreen.image.getHeight() / 2));
  }
}
