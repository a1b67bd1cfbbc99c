package art.library.gui;

import java.awt.Font;
import javax.swing.UIDefaults;

/**
 * Fonts shared by every painted label; there is one bold 11-point sans-serif font.
 */
public class FlatGUI {

  /** The look of the painted labels. */
  public static UIDefaults lookDesign = new UIDefaults(new Object[] {
    "label.font.bold", new Font(Font.SANS_SERIF, Font.BOLD, 11)
  });
}
