/*
 * Paints a point-of-interest symbol built from a small SVG onto a test canvas and reads back
 * pixels near the symbol's anchor. The SVG has a black layer labelled Background and a white layer
 * labelled text. Painting recolours the background with the information's symbolColor and hides
 * the text layer, and a marked symbol gets a blue tint. The window, symbol, pixel and position
 * helpers and ZOOM come from the static import of Symbols.
 */
package art.library.model.devices.poi;

import static art.library.model.devices.Symbols.*;
import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.DeviceSymbol;
import art.library.model.devices.Symbols;

import java.awt.Color;
import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class PoiGraphicsTest {

  static final String SVG = "<svg xmlns='http://www.w3.org/2000/svg' xmlns:inkscape='http://www.inkscape.org/namespaces/inkscape'"
      + " width='20' height='30'>"
      + "<rect inkscape:label='Background' x='0' y='0' width='20' height='30' fill='#000000'/>"
      + "<rect inkscape:label='text' x='5' y='5' width='10' height='10' fill='#ffffff' display='inline'/></svg>";

  /**
   * Builds a device with the given colour, attaches PoiGraphics to it and paints it once at the
   * shared zoom; marked selects the selected look.
   */
  static Canvas paint(int symbolColor, boolean marked) {
    PoiInformation information = new PoiInformation();
    information.symbolColor = symbolColor;
    Symbols.MapDevice device = new Symbols.MapDevice(information, 1);
    device.graphics = new PoiGraphics(device);
    DeviceSymbol symbol = symbol(SVG, device);
    Canvas canvas = new Canvas(window());
    device.graphics.paint(symbol, canvas.g2, window(), ZOOM, marked, System.currentTimeMillis());
    return canvas;
  }

  @Test
  void backgroundTakesTheSymbolColourAndTextIsHidden() {
    Canvas canvas = paint(0xff8000, false);

    Point2D.Double p = pixel(LATITUDE, LONGITUDE);
    // 5 pixels above the anchor lies on the background, painted 0xff8000, which is (255, 128, 0).
    assertEquals(new Color(255, 128, 0), canvas.at(p.x, p.y - 5));
    // At 20 pixels above, the pixel lies inside the text rect, yet it shows the background colour.
    assertEquals(new Color(255, 128, 0), canvas.at(p.x, p.y - 20)); // under the hidden text
  }

  @Test
  void markedPoiShowsOnlyItsBlueSelectionOverASixDigitColour() {
    Canvas canvas = paint(0x000123, true);

    // #000123 with blue at 25 % over it, and no white overlay.
    Point2D.Double p = pixel(LATITUDE, LONGITUDE);
    Color marked = canvas.at(p.x, p.y - 5);
    // 0x000123 is red 0, green 1, blue 35. Blue becomes 0.75 × 35 + 0.25 × 255 = 90, green 0.75 ×
    // 1 stays at or below 1, and red stays 0, which a white overlay would raise.
    assertEquals(0, marked.getRed());
    assertTrue(marked.getGreen() <= 1, marked.toString());
    assertTrue(Math.abs(marked.getBlue() - 90) <= 1, marked.toString());
  }
}
