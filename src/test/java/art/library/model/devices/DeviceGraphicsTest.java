/*
 * Tests DeviceGraphics painting, hit testing and selection on the real map projection, using the
 * scripted 20x30 symbol, window and canvas from Symbols. Each test builds an Automation at a fixed
 * position and compiles its symbol script. It paints into a transparent image whose Graphics2D is
 * shifted to world pixels, then samples colours at pixels derived from the device's projected
 * position. The tests cover the status, historical, commands and timer script hooks, the selection
 * overlay, offsets with a leader line, the hit box and area selection, the status colour table,
 * and graphics types that paint nothing.
 */
package art.library.model.devices;

import static art.library.model.devices.Symbols.*;
import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.automation.Automation;
import art.library.model.devices.cctv.mura.MuraGraphics;
import art.library.model.devices.cctv.transcoding.VideoTranscoderGraphics;
import art.library.model.devices.orchestrator.OrchestratorCommands;
import art.library.model.devices.qrreader.QrReaderGraphics;
import art.library.osm.geom.RectangleGEO;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.List;

import org.junit.jupiter.api.Test;

class DeviceGraphicsTest {

  /**
   * Builds an automation at the test position with the given offset and status 3, whose status
   * colour the tests expect to be pure red. An offset of (0, 0) means none.
   */
  static Automation device(double latitudeOffset, double longitudeOffset) {
    Automation device = new Automation("A1");
    device.information.latitude = LATITUDE;
    device.information.longitude = LONGITUDE;
    device.information.latitudeOffset = latitudeOffset;
    device.information.longitudeOffset = longitudeOffset;
    device.status.status = 3;
    return device;
  }

  /**
   * Requires a fully opaque pixel and compares packed ARGB values, so points are sampled well
   * inside the body, away from antialiased edges.
   */
  static void assertRgb(Color expected, Color actual) {
    assertEquals(255, actual.getAlpha());
    assertEquals(expected.getRGB(), actual.getRGB(), actual.toString());
  }

  @Test
  void paintSymbolOnTheMap() {
    Automation device = device(0, 0);
    DeviceSymbol symbol = symbol(SVG, device);
    Canvas canvas = new Canvas(window());
    // The 20x30 symbol is anchored bottom-centre on the device pixel p, so its body spans x from
    // p.x-10 to p.x+10 and y from p.y-30 to p.y.
    device.graphics.paint(symbol, canvas.g2, window(), ZOOM, System.currentTimeMillis());

    Point2D.Double p = pixel(LATITUDE, LONGITUDE);
    assertRgb(Color.RED, canvas.at(p.x, p.y - 15)); // status 3 in its colour, bottom-centre on the device
    assertRgb(Color.RED, canvas.at(p.x - 9, p.y - 29));
    // Two pixels below the anchor, and twelve right of centre, both lie outside the body, so their
    // alpha stays 0.
    assertEquals(0, canvas.at(p.x, p.y + 2).getAlpha());
    assertEquals(0, canvas.at(p.x + 12, p.y - 15).getAlpha());
  }

  @Test
  void historicalCommandsTimerAndMarked() {
    Automation device = device(0, 0);
    DeviceSymbol symbol = symbol(SVG, device);
    Point2D.Double p = pixel(LATITUDE, LONGITUDE);
    long now = System.currentTimeMillis();

    Canvas historical = new Canvas(window());
    // With marked false, the script's statusHistorical fills the body blue and no overlay is
    // drawn.
    device.graphics.paintHistorical(symbol, historical.g2, window(), ZOOM, false, now);
    assertRgb(Color.BLUE, historical.at(p.x, p.y - 15));

    // The commands and the marked flag reach the script; the selection lays half-white over it.
    Canvas commands = new Canvas(window());
    // The script fills magenta only when commands are given and marked is true.
    device.graphics.paintCommands(symbol, new OrchestratorCommands(), commands.g2, window(), ZOOM, true, now);
    Color marked = commands.at(p.x, p.y - 15);
    assertEquals(255, marked.getRed());
    assertEquals(255, marked.getBlue());
    // Magenta (255,0,255) under 50% white keeps red and blue at 255 and lifts green to 127.5,
    // which may round either way; hence the tolerance of 1.
    assertTrue(Math.abs(marked.getGreen() - 128) <= 1, marked.toString());

    device.graphics.timer(symbol);
    // timer only runs the script's timer() on the diagram, without painting; the new fill is read
    // back as lowercase hex.
    assertEquals("#00ffff", symbol.diagram.getElement("body").getPresAbsolute("fill").getStringValue());

    // Off the window nothing is painted, and no symbol paints nothing.
    RectangleGEO R = new RectangleGEO(LONGITUDE + 1, LATITUDE + 1, LONGITUDE + 1.1, LATITUDE + 1.1);
    // One degree away the window misses the device entirely, and the second paint passes no symbol
    // to the normal window.
    Canvas away = new Canvas(R);
    device.graphics.paint(symbol, away.g2, R, ZOOM, now);
    device.graphics.paint(null, away.g2, window(), ZOOM, now);
    assertTrue(blank(away));
  }

  @Test
  void offsetSymbolWithLeaderLine() {
    // 0.04 degrees west: about 29 pixels, more than half the symbol width.
    Automation device = device(LATITUDE, LONGITUDE - 0.04);
    DeviceSymbol symbol = symbol(SVG, device);
    Canvas canvas = new Canvas(window());
    // This overload takes the marked flag, set to true here.
    device.graphics.paint(symbol, canvas.g2, window(), ZOOM, true, System.currentTimeMillis());

    Point2D.Double real = pixel(LATITUDE, LONGITUDE);
    Point2D.Double offset = pixel(LATITUDE, LONGITUDE - 0.04);
    Color overlay = canvas.at(offset.x, offset.y - 15);
    assertEquals(255, overlay.getRed());
    assertTrue(Math.abs(overlay.getGreen() - 128) <= 1, overlay.toString()); // marked on the offset symbol
    assertEquals(0, canvas.at(real.x, real.y - 15).getAlpha());
    // The line runs from the symbol's right edge, 0.3 heights up, to the real position.
    double x = (offset.x + 10 + real.x) / 2, y = (offset.y - 9 + real.y) / 2;
    // Both points share a latitude, so the midpoint is 4.5 pixels above the device and about 19.5
    // pixels right of the offset centre. That is outside the body's 10-pixel half-width, so only
    // the line can colour it.
    assertRgb(Color.BLACK, canvas.at(x, y));
  }

  @Test
  void offsetRules() {
    long now = System.currentTimeMillis();
    Point2D.Double real = pixel(LATITUDE, LONGITUDE);
    Point2D.Double offset = pixel(LATITUDE + 0.02, LONGITUDE + 0.02);
    Automation device = device(LATITUDE + 0.02, LONGITUDE + 0.02);
    DeviceSymbol symbol = symbol(SVG, device);
    DeviceGraphics graphics = device.graphics;

    // Clicks one pixel above each anchor: hit testing follows the offset position, not the real
    // one.
    assertTrue(graphics.isSelected(symbol, window(), new Point2D.Double(offset.x, offset.y - 1), ZOOM, now));
    assertFalse(graphics.isSelected(symbol, window(), new Point2D.Double(real.x, real.y - 1), ZOOM, now));
    // getOffsetArea is the 20x30 box at the offset pixel and getArea the same box at the real
    // pixel; neither includes the hit margin below.
    assertEquals(new Rectangle2D.Double(offset.x - 10, offset.y - 30, 20, 30), graphics.getOffsetArea(symbol, ZOOM));
    assertEquals(new Rectangle2D.Double(real.x - 10, real.y - 30, 20, 30), graphics.getArea(symbol, ZOOM));

    // An offset equal to the position, or with one coordinate 0, is no offset: the symbol stays on the device.
    for (double[] none : new double[][] {{LATITUDE, LONGITUDE}, {0, LONGITUDE + 0.02}, {LATITUDE + 0.02, 0}}) {
      // A zero latitude or longitude offset switches the offset off even when the other coordinate
      // differs from the position.
      Automation plain = device(none[0], none[1]);
      Canvas canvas = new Canvas(window());
      plain.graphics.paint(symbol, canvas.g2, window(), ZOOM, now);
      assertRgb(Color.RED, canvas.at(real.x, real.y - 15));
      assertTrue(plain.graphics.isSelected(symbol, window(), new Point2D.Double(real.x, real.y - 1), ZOOM, now));
    }
  }

  @Test
  void hitTestAndSelect() {
    long now = System.currentTimeMillis();
    Automation device = device(0, 0);
    DeviceSymbol symbol = symbol(SVG, device);
    Point2D.Double p = pixel(LATITUDE, LONGITUDE);

    // The hit box reaches half a symbol height below the device: y from p.y - 30 to p.y + 15.
    assertTrue(device.graphics.isSelected(symbol, window(), new Point2D.Double(p.x + 9, p.y + 14), ZOOM, now));
    // One pixel past the 15-pixel margin below misses, and x = p.x+11 is one past the 10-pixel
    // half-width.
    assertFalse(device.graphics.isSelected(symbol, window(), new Point2D.Double(p.x, p.y + 16), ZOOM, now));
    assertFalse(device.graphics.isSelected(symbol, window(), new Point2D.Double(p.x + 11, p.y - 5), ZOOM, now));
    assertTrue(device.graphics.isVisible(symbol, window(), ZOOM, now));

    // Area selection needs the whole box inside; a window holding only the symbol's top misses it.
    assertTrue(device.graphics.isSelected(symbol, window(), ZOOM, now));
    // The south edge lies just north of the device pixel, so the box's lower margin falls outside
    // while the body stays in view.
    RectangleGEO half = new RectangleGEO(LONGITUDE - 0.05, LATITUDE + 0.00002, LONGITUDE + 0.05, LATITUDE + 0.05);
    assertTrue(device.graphics.isVisible(symbol, half, ZOOM, now));
    // Visible but not wholly inside, so area selection fails.
    assertFalse(device.graphics.isSelected(symbol, half, ZOOM, now));
    RectangleGEO away = new RectangleGEO(LONGITUDE + 1, LATITUDE, LONGITUDE + 1.1, LATITUDE + 0.1);
    assertFalse(device.graphics.isVisible(symbol, away, ZOOM, now));

    // Status 1 maps to green; -1 and COLOR_STATUS.length fall outside the table and give purple
    // instead of throwing.
    assertEquals(new Color(0, 192, 0), DeviceGraphics.getColorStatus(1));
    assertEquals(new Color(128, 0, 128), DeviceGraphics.getColorStatus(-1));
    assertEquals(new Color(128, 0, 128), DeviceGraphics.getColorStatus(DeviceGraphics.COLOR_STATUS.length));
  }

  @Test
  void typesThatDrawNothingNotEvenMarked() {
    // Plain device with default information and status 1, shared by the three graphics classes
    // under test.
    Symbols.MapDevice device = new Symbols.MapDevice(new DeviceInformation(), 1);
    for (DeviceGraphics graphics : List.of(new QrReaderGraphics(device), new MuraGraphics(device), new VideoTranscoderGraphics(device))) {
      Canvas canvas = new Canvas(window());
      // Even with marked set to true, nothing may be drawn.
      graphics.paint(symbol(SVG, device), canvas.g2, window(), ZOOM, true, System.currentTimeMillis());
      assertTrue(blank(canvas), graphics.toString());
    }
  }

  /**
   * True only when every pixel's ARGB value is 0, so even a fully transparent pixel with colour
   * bits set counts as drawn.
   */
  static boolean blank(Canvas canvas) {
    for (int x = 0; x < canvas.image.getWidth(); x++)
      for (int y = 0; y < canvas.image.getHeight(); y++)
        if (canvas.image.getRGB(x, y) != 0) return false;
    return true;
  }
}
