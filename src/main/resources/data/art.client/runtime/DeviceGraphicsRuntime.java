import art.library.model.devices.*;
import com.kitfox.svg.*;
import com.kitfox.svg.animation.AnimationElement;
import java.awt.*;
import java.util.*;

/**
 * The class a symbol's script (its Metadata "art.script") is compiled into: the script's members
 * are spliced in before the last brace. It declares status(), commands(), statusHistorical() or
 * timer(), with or without a boolean marked argument.
 */
public class DeviceGraphicsRuntime {

  public Device device;
  public DeviceCommands deviceCommands;
  public SVGDiagram diagram;

  public DeviceGraphicsRuntime(Device device, SVGDiagram diagram) {
    this(device, null, diagram);
  }

  /**
   * The two-argument form leaves deviceCommands null, so script members must check it before use,
   * as commands() in the test symbol does.
   */
  public DeviceGraphicsRuntime(Device device, DeviceCommands deviceCommands, SVGDiagram diagram) {
    this.device = device;
    this.deviceCommands = deviceCommands;
    this.diagram = diagram;
  }
}
