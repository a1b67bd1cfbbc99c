package art.library.utils;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

public class ArticGraphics {

  /**
   * Draws the text in the box; alignment 0 centres it, a negative value aligns it to the left
   * (top), a positive one to the right (bottom).
   */
  public static void drawString(Graphics2D g2, String text, double x, double y, double width,
      double height, int horizontalAlignment, int verticalAlignment) {
    FontMetrics metrics = g2.getFontMetrics();
    double textWidth = metrics.stringWidth(text);
    double textHeight = metrics.getAscent() + metrics.getDescent();
    // signum turns the alignment into 0, 1 or 2 halves of the slack. With width 100 and text 40, x
    // moves by 0, 30 or 60.
    double tx = x + (width - textWidth) * (Integer.signum(horizontalAlignment) + 1) / 2;
    double ty = y + (height - textHeight) * (Integer.signum(verticalAlignment) + 1) / 2;
    // drawString takes the baseline, so the ascent is added to the top of the text box.
    g2.drawString(text, (float) tx, (float) (ty + metrics.getAscent()));
  }
}
