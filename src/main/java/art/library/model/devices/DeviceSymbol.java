package art.library.model.devices;

import com.kitfox.svg.SVGDiagram;

/** A device's map symbol and the class compiled from its script (null when it has none). */
public class DeviceSymbol {

  public SVGDiagram diagram;
  /**
   * Example fills this with the class of the object DeviceGraphics.revalidate returns.
   */
  public Class clazz;
}
