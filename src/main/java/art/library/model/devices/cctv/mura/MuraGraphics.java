/*
 * Supplies a DeviceGraphics for a device in which both paintSVG overrides have empty bodies, so
 * either call draws nothing on the given Graphics2D. The constructor only passes the device up to
 * the parent.
 */
package art.library.model.devices.cctv.mura;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;

import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.Color;
import java.awt.Graphics2D;

@JsonRootName(value = "Mura graphics")
public class MuraGraphics extends DeviceGraphics{
	
	public MuraGraphics(Device device) {
        super(device);
    }
	
	@Override
    public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, double tx, double ty, float zoomLevel, boolean marked) {
    }
	
	@Override
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, Color color, double tx, double ty, float zoomLevel, boolean marked) {
    }
	
}
