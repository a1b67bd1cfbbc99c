/*
 * Graphics handler for a QR reader device whose two paintSVG overloads have empty bodies, so
 * nothing is drawn for it.
 */
package art.library.model.devices.qrreader;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;

import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Root name used when Jackson wraps this object in a root element.
 */
@JsonRootName(value = "QrReader graphics")
public class QrReaderGraphics extends DeviceGraphics {

	public QrReaderGraphics(Device device) {
		super(device);
	}
	
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, double tx, double ty, float zoom, boolean marked) { }
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, Color color, double tx, double ty, float zoom, boolean marked) { }
}
