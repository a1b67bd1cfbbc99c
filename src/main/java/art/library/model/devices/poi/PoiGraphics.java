/*
 * Draws a point-of-interest symbol from its SVG diagram. Before rendering, it recolours the child
 * labelled background with the device's symbol colour and hides the child labelled text. It then
 * renders at the given offset and, when marked, overlays a translucent blue area. These changes
 * stay on the shared diagram, and every exception is swallowed.
 */
package art.library.model.devices.poi;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;

import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;
import com.kitfox.svg.animation.AnimationElement;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;

public class PoiGraphics extends DeviceGraphics {

	public PoiGraphics(Device device) {
		super(device);
	}
	
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, double tx, double ty, float zoom, boolean marked) { 
		try {
			SVGDiagram diagram = deviceSymbol.diagram;
			PoiInformation information = (PoiInformation) device.getDeviceInformation();
			for (int i = 0; i < diagram.getRoot().getNumChildren(); i++) {
				try {
					SVGElement child = deviceSymbol.diagram.getRoot().getChild(i);
					// Children are matched by their inkscape:label value, ignoring case. A child
					// without the label throws, and the inner catch skips only that child.
					String elementName = child.getPresAbsolute("inkscape:label").getStringValue();
					// %06x writes the colour int as at least six hex digits, so 0xFF8000 becomes
					// #ff8000.
					if(elementName.equalsIgnoreCase("background"))
						child.setAttribute("fill", AnimationElement.AT_AUTO,  String.format("#%06x", information.symbolColor));
					else if(elementName.equalsIgnoreCase("text"))
						child.setAttribute("display", AnimationElement.AT_AUTO,  "none");
				}
				catch (Exception e) { }
			}	
			// Translates before rendering and undoes it afterwards, so the caller's transform is
			// restored. The render error is caught in between so the inverse translate still runs.
			g2.translate(tx, ty);
			try { diagram.render(g2); } catch (Exception e) { }
			g2.translate(-tx, -ty);
			
			if(marked) {
				g2.setColor(Color.blue);
				// The highlight is drawn at 25% opacity, then opacity is reset to full. The colour
				// stays blue for later painting on g2.
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.25f));
				g2.fill(getArea(deviceSymbol, zoom));
				g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
			}
		}
		catch (Exception e) { }
	}
	
	/**
	 * The overload that takes a colour draws nothing for this device.
	 */
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, Color color, double tx, double ty, float zoom, boolean marked) { }
}
