/*
 * Supplies a DeviceGraphics for a video transcoder device in which both paintSVG overrides, with
 * and without a colour, have empty bodies, so calls draw nothing on the given Graphics2D. The
 * constructor only passes the device to the parent.
 */
package art.library.model.devices.cctv.transcoding;

import art.library.model.devices.Device;
import art.library.model.devices.DeviceGraphics;
import art.library.model.devices.DeviceSymbol;

import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.Color;
import java.awt.Graphics2D;

@JsonRootName(value = "Video transcoder graphics")
public class VideoTranscoderGraphics extends DeviceGraphics{
	
	public VideoTranscoderGraphics(Device device) {
        super(device);
    }
	
	@Override
    public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, double tx, double ty, float zoomLevel, boolean marked) {
    }
	
	@Override
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, Color color, double tx, double ty, float zoomLevel, boolean marked) {
    }
	
}
