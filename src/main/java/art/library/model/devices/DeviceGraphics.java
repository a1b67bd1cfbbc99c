/*
 * Draws a device's SVG symbol on a map projected with OSM.mercator, and decides visibility and
 * selection from the symbol's rectangle on screen. The symbol is anchored bottom-centre on the
 * projected point. The paint entry points reject a null symbol and skip symbols outside the view,
 * then paintSVG works out the anchor: it uses the offset position when one is set, and then may
 * draw a leader line back to the real position. Before rendering, paintSVG runs the symbol's
 * script method for the paint mode through reflection. The static revalidate methods build the
 * script class from a template plus the script stored in the SVG, and a per-instance map holds
 * dynamic fields.
 */
package art.library.model.devices;

import art.library.osm.OSM;
import art.library.osm.geom.RectangleGEO;
import art.library.utils.ArticJavaManagerCompiler;
import art.library.utils.ArticStrings;
import art.library.utils.resources.Resources;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.kitfox.svg.SVGDiagram;
import com.kitfox.svg.SVGElement;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class DeviceGraphics {

	/**
	 * Status palette indexed by status number; getColorStatus maps any index outside 0..8 to the
	 * last entry.
	 */
	public static final Color[] COLOR_STATUS = new Color[] { new Color(0, 0,
			0), new Color(0, 192, 0), new Color(255, 255, 0), new Color(255,
			0, 0), new Color(185, 122, 87), new Color(128, 128, 128),
			new Color(0, 0, 255), new Color(255, 0, 255),
			new Color(128, 0, 128) };
	
	/**
	 * Six entries, so valid indexes are 0 to 5; unlike COLOR_STATUS it has no bounds-checked
	 * accessor here.
	 */
	public static final Color[] COLOR_ALARM = new Color[] {
		new Color(0, 192, 0), new Color(255, 168, 168), new Color(255, 128, 128), new Color(255, 64, 64), 
		new Color(255, 32, 32), new Color(255, 0, 0),};

	/**
	 * Source of every coordinate used for geometry and the object handed to each script
	 * constructor.
	 */
	public Device device = null;

	public DeviceGraphics(Device device) {
		this.device = device;

	}

	/**
	 * Same as the marked variant with marked false, so no selection overlay is drawn.
	 */
	public void paint(DeviceSymbol deviceSymbol, Graphics2D g2,
			RectangleGEO R, float zoom, long currentTimestamp) {
		paint(deviceSymbol, g2, R, zoom, false, currentTimestamp);
	}

	/**
	 * Paint the actual device status visual representation
	 * 
	 * @param deviceSymbol
	 * @param g2
	 * @param R
	 * @param zoom
	 * @param marked
	 * @param currentTimestamp
	 */
	public void paint(DeviceSymbol deviceSymbol, Graphics2D g2,
			RectangleGEO R, float zoom, boolean marked,
			long currentTimestamp) {
		// Returning here keeps isVisible from dereferencing a null symbol, which would only print
		// a stack trace and yield false.
		if (deviceSymbol == null)
			return;

		// Check visible
		if (isVisible(deviceSymbol, R, zoom, currentTimestamp) == false)
			return;

		// The method name "status" selects which script method revalidate invokes; no commands are
		// passed.
		paintSVG(deviceSymbol, null, g2, zoom, marked, "status");
	}

	/**
	 * Paint the historical device status visual representation
	 * 
	 * @param deviceSymbol
	 * @param g2
	 * @param R
	 * @param zoom
	 * @param marked
	 * @param currentTimestamp
	 */
	public void paintHistorical(DeviceSymbol deviceSymbol, Graphics2D g2,
			RectangleGEO R, float zoom, boolean marked,
			long currentTimestamp) {
		if (deviceSymbol == null)
			return;

		// Check visible
		if (isVisible(deviceSymbol, R, zoom, currentTimestamp) == false)
			return;

		// Paint
		paintSVG(deviceSymbol, null, g2, zoom, marked, "statusHistorical");
	}

	/**
	 * Paint the temporal device status visual representation
	 * 
	 * @param deviceSymbol
	 * @param g2
	 * @param R
	 * @param zoom
	 * @param marked
	 * @param currentTimestamp
	 */
	public void paintCommands(DeviceSymbol deviceSymbol,
			DeviceCommands commands, Graphics2D g2, RectangleGEO R,
			float zoom, boolean marked, long currentTimestamp) {
		if (deviceSymbol == null)
			return;

		// Check visible
		if (isVisible(deviceSymbol, R, zoom, currentTimestamp) == false)
			return;

		// Unlike the other paint modes, this passes the caller's commands through to the script
		// constructor.
		paintSVG(deviceSymbol, commands, g2, zoom, marked, "commands");
	}

	/**
	 * Runs the script's "timer" method without painting or a visibility check, always with marked
	 * false.
	 */
	public void timer(DeviceSymbol deviceSymbol) {
		if (deviceSymbol == null)
			return;

		revalidate(deviceSymbol, null, "timer", false);
	}

	/**
	 * As above, but the script is built with the given commands.
	 */
	public void timer(DeviceSymbol deviceSymbol, DeviceCommands commands) {
		if (deviceSymbol == null)
			return;

		revalidate(deviceSymbol, commands, "timer", false);
	}

	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R,
			Point2D point, float zoom, long currentTimestamp, boolean macroWindow) {

		// Visibility is judged from the real position, while the hit box below may use the offset
		// position.
		if (isVisible(deviceSymbol, R, zoom, currentTimestamp) == false)
			return false;
		
		try {
			DeviceInformationCoordinates coordinates = device
					.getLocationCoordinates(zoom);
			double x, y;

			// An offset counts only when both offset values are non-zero and at least one differs
			// from the real value; a zero in either axis falls back to the real position.
			if (coordinates.longitudeOffset != 0
					&& coordinates.latitudeOffset != 0 && (coordinates.longitudeOffset != coordinates.longitude || coordinates.latitudeOffset != coordinates.latitude)) {
				x = OSM.mercator.longitudeToX(coordinates.longitudeOffset,
						zoom);
				y = OSM.mercator.latitudeToY(coordinates.latitudeOffset, zoom);
			} else {
				x = OSM.mercator.longitudeToX(coordinates.longitude, zoom);
				y = OSM.mercator.latitudeToY(coordinates.latitude, zoom);
			}

			// Shifts from the anchor to the top-left: half the width left and the full height up,
			// so the anchor is the bottom-centre.
			x = x - deviceSymbol.diagram.getWidth() / 2f;
			y = y - deviceSymbol.diagram.getHeight();

			// The box is 1.5 times the symbol height, reaching half a height below the anchor. For
			// a 20x30 symbol anchored at (100,200) it spans x 90..110 and y 170..215.
			Rectangle2D deviceView = new java.awt.geom.Rectangle2D.Double(x, y,
					deviceSymbol.diagram.getWidth(), deviceSymbol.diagram.getHeight() * 1.5);
			
			return deviceView.contains(point);
		} catch (Exception e) {
			// Any failure, such as a null diagram or coordinates, counts as not selected, with no
			// trace printed.
			return false;
		}
	}

	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R,
			Point2D point, float zoom, long currentTimestamp) {

		return isSelected(deviceSymbol, R, point, zoom, currentTimestamp, false);
	}

	/**
	 * Selection by area: true only when the whole enlarged hit box lies inside the view rectangle,
	 * not merely overlapping it.
	 */
	public boolean isSelected(DeviceSymbol deviceSymbol, RectangleGEO R,
			float zoom, long currentTimestamp) {
		if (isVisible(deviceSymbol, R, zoom, currentTimestamp) == false)
			return false;
		
		try {
			DeviceInformationCoordinates coordinates = device
					.getLocationCoordinates(zoom);
			double x, y;

			if (coordinates.longitudeOffset != 0
					&& coordinates.latitudeOffset != 0 && (coordinates.longitudeOffset != coordinates.longitude || coordinates.latitudeOffset != coordinates.latitude)) {
				x = OSM.mercator.longitudeToX(coordinates.longitudeOffset,
						zoom);
				y = OSM.mercator.latitudeToY(coordinates.latitudeOffset, zoom);
			} else {
				x = OSM.mercator.longitudeToX(coordinates.longitude, zoom);
				y = OSM.mercator.latitudeToY(coordinates.latitude, zoom);
			}

			x = x - deviceSymbol.diagram.getWidth() / 2f;
			y = y - deviceSymbol.diagram.getHeight();

			Rectangle2D deviceView = new java.awt.geom.Rectangle2D.Double(x, y,
					deviceSymbol.diagram.getWidth(), deviceSymbol.diagram.getHeight() * 1.5);

			return R.getRectangle2D(zoom).contains(deviceView);

		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Uses the real coordinates and the plain symbol height. intersects means a symbol only partly
	 * on screen still counts as visible.
	 */
	public boolean isVisible(DeviceSymbol deviceSymbol, RectangleGEO R, float zoom,
			long currentTimestamp) {
		try {

			Rectangle2D screenView = R.getRectangle2D(zoom);

			DeviceInformationCoordinates coordinates = device
					.getLocationCoordinates(zoom);

			double x = OSM.mercator.longitudeToX(coordinates.longitude,
					zoom);
			double y = OSM.mercator.latitudeToY(coordinates.latitude, zoom);

			x = x - deviceSymbol.diagram.getWidth() / 2f;
			y = y - deviceSymbol.diagram.getHeight();

			Rectangle2D deviceView = new java.awt.geom.Rectangle2D.Double(x, y,
					deviceSymbol.diagram.getWidth(), deviceSymbol.diagram.getHeight());
			
			return deviceView.intersects(screenView);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * The symbol's rectangle at its real position, the same box that is drawn when no offset
	 * applies.
	 */
	public Shape getArea(DeviceSymbol deviceSymbol, float zoom) {
		DeviceInformationCoordinates coordinates = device
				.getLocationCoordinates(zoom);

		double x = OSM.mercator.longitudeToX(coordinates.longitude,
				zoom);
		double y = OSM.mercator.latitudeToY(coordinates.latitude, zoom);

		x = x - deviceSymbol.diagram.getWidth() / 2f;
		y = y - deviceSymbol.diagram.getHeight();

		java.awt.geom.Rectangle2D rectangle = new java.awt.geom.Rectangle2D.Double(x, y,
				deviceSymbol.diagram.getWidth(), deviceSymbol.diagram.getHeight());

		return rectangle;
	}
	
	/**
	 * Uses the offset coordinates unconditionally; callers decide whether an offset applies, as
	 * paintSVG below does.
	 */
	public Shape getOffsetArea(DeviceSymbol deviceSymbol, float zoom) {
		DeviceInformationCoordinates coordinates = device
				.getLocationCoordinates(zoom);

		double x = OSM.mercator.longitudeToX(coordinates.longitudeOffset,
				zoom);
		double y = OSM.mercator.latitudeToY(coordinates.latitudeOffset, zoom);

		x = x - deviceSymbol.diagram.getWidth() / 2f;
		y = y - deviceSymbol.diagram.getHeight();

		java.awt.geom.Rectangle2D rectangle = new java.awt.geom.Rectangle2D.Double(x, y,
				deviceSymbol.diagram.getWidth(), deviceSymbol.diagram.getHeight());

		return rectangle;
	}

	/**
	 * Computes the top-left (tx, ty) for rendering. When an offset applies, (x, y) is moved from
	 * the anchor to the start point of the leader line.
	 */
	protected void paintSVG(DeviceSymbol deviceSymbol,
			DeviceCommands commands, Graphics2D g2, float zoom, boolean marked,
			String methodName) {
		try {

			DeviceInformationCoordinates coordinates = device
					.getLocationCoordinates(zoom);
			double x = 0;
			double y = 0;
			double tx = 0, ty = 0;
			// Same offset test as in isSelected, so the drawn position and the hit box agree.
			if (coordinates.longitudeOffset != 0
					&& coordinates.latitudeOffset != 0 && (coordinates.longitudeOffset != coordinates.longitude || coordinates.latitudeOffset != coordinates.latitude)) {
				x = OSM.mercator.longitudeToX(coordinates.longitudeOffset,
						zoom);
				y = OSM.mercator.latitudeToY(coordinates.latitudeOffset, zoom);
				tx = x - deviceSymbol.diagram.getWidth() / 2f;
				ty = y - deviceSymbol.diagram.getHeight();

				// The stroke and black colour apply to the leader line and stay set on g2
				// afterwards.
				g2.setStroke(new BasicStroke(2f));

				g2.setColor(Color.BLACK);
				double x2 = OSM.mercator.longitudeToX(coordinates.longitude,
						zoom);
				double y2 = OSM.mercator.latitudeToY(coordinates.latitude, zoom);

				// Draw a line to the real position only when the offset is far enough
				if ((Math.abs(x2 - x) >= deviceSymbol.diagram.getWidth() / 2f)
						|| (Math.abs(y2 - y) >= deviceSymbol.diagram.getHeight()/2f)) {

					// Either left or right of the real position
					if (Math.abs(y2 - y) <= deviceSymbol.diagram.getHeight()/2f) {
						// Real point to the right: the line starts at the symbol's right edge, at
						// y + h/5 - h/2. For h = 30 that is 9 px above the anchor. The mirror case
						// below uses the left edge.
						if (x2 - x > deviceSymbol.diagram.getWidth()/2f) { //w/2
							x = x
									+ (deviceSymbol.diagram.getWidth()/2f);
							
							y = y
									+ deviceSymbol.diagram.getHeight() / 5f
									- deviceSymbol.diagram.getHeight() / 2f;//h/2
							
						} else if (x - x2 > deviceSymbol.diagram.getWidth()/2f) { //w/2
							x = x
									- (deviceSymbol.diagram.getWidth()/2f);
							
							y = y
									+ deviceSymbol.diagram.getHeight() / 5f
									- deviceSymbol.diagram.getHeight() / 2f;//h/2
						}
					}
					else {
						// Mostly vertical case. If the real point is below, y is unchanged (h/2 -
						// h/2), so the line starts at the anchor. If it is above, y - h/1.8 - h/2
						// puts the start about 31.7 px up for h = 30, just above the symbol's top.
						if (Math.abs(x2 - x) <= deviceSymbol.diagram.getWidth()/2f) {
							if (y2 - y > deviceSymbol.diagram.getHeight()/2f) {
								y = y
										+ deviceSymbol.diagram.getHeight()
										/ 2f
										- deviceSymbol.diagram.getHeight() / 2f;
							} else if (y - y2 > deviceSymbol.diagram.getHeight()/2f) {
								y = y
										- deviceSymbol.diagram.getHeight() / 1.8
										- deviceSymbol.diagram.getHeight() / 2f;
							}
						} else {
							// Diagonal case. When the real point is below, the start sits h/6
							// above the anchor and w/3 toward it. When it is above, the start sits
							// 5h/6 up and w/1.5 across. An exact zero difference leaves that
							// coordinate unmoved.
							if (y2 - y > 0) {
								if (x2 - x > 0) {
									
									y = y
											+ deviceSymbol.diagram.getHeight()/3f
											- deviceSymbol.diagram.getHeight()
											/ 2f;
									
									x = x
											+ deviceSymbol.diagram.getWidth()/3f;
								} else if (x2 - x < 0) {
									
									y = y
											+ deviceSymbol.diagram.getHeight()/3f
											- deviceSymbol.diagram.getHeight()
											/ 2f;
									
									x = x
											- deviceSymbol.diagram.getWidth()/3f;
								}
							} else if (y2 - y < 0) {
								if (x2 - x > 0) {
									
									y = y
											- deviceSymbol.diagram.getHeight()/3f
											- deviceSymbol.diagram.getHeight()
											/ 2f;
									
									x = x
											+ deviceSymbol.diagram.getWidth() / 1.5;
								} else if (x2 - x < 0) {
									
									y = y
											- deviceSymbol.diagram.getHeight()/3f
											- deviceSymbol.diagram.getHeight()
											/ 2f;
									
									x = x
											- deviceSymbol.diagram.getWidth() / 1.5;
								}
							}
						}
					}

					// The line runs from the adjusted point on the symbol to the projected real
					// position.
					g2.draw(new Line2D.Double(x, y, x2, y2));
				}
			} else {
				x = OSM.mercator.longitudeToX(coordinates.longitude,
						zoom);
				y = OSM.mercator.latitudeToY(coordinates.latitude, zoom);
				tx = x - deviceSymbol.diagram.getWidth() / 2f;
				ty = y - deviceSymbol.diagram.getHeight();
			}

			// Revalidate SVG
			revalidate(deviceSymbol, commands, methodName, marked);

			// Render SVG
			paintSVG(deviceSymbol, g2, tx, ty, zoom, marked);
		} catch (Exception e) {
			// Any failure in positioning, scripting or rendering is printed and the frame
			// continues without this symbol.
			e.printStackTrace();
		}
	}

	/**
	 * Draws the symbol with its top-left corner at (tx, ty), and its selection when marked. Types
	 * that draw otherwise, or nothing, override it.
	 */
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, double tx, double ty,
			float zoom, boolean marked) {
		// The diagram is drawn in its own coordinates, so g2 is translated to the top-left and
		// back again. The render failure is caught in between, so the translate back always runs.
		g2.translate(tx, ty);
		try {
			deviceSymbol.diagram.render(g2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		g2.translate(-tx, -ty);

		// Selected state
		if (marked) {
			// The overlay is 50% white over the symbol's rectangle. It uses the offset area under
			// the same test as positioning, so it covers the drawn symbol.
			DeviceInformationCoordinates coordinates = device.getLocationCoordinates(zoom);
			g2.setColor(Color.white);
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.50f));
			
			if (coordinates.longitudeOffset != 0
					&& coordinates.latitudeOffset != 0 && (coordinates.longitudeOffset != coordinates.longitude || coordinates.latitudeOffset != coordinates.latitude))
				g2.fill(getOffsetArea(deviceSymbol, zoom));
			else
				g2.fill(getArea(deviceSymbol, zoom));
			
			// Resets the composite to opaque so later drawing on g2 is not half-transparent.
			g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1f));
		}
	}

	/**
	 * Draws the symbol's shape in one colour, with its top-left corner at (tx, ty).
	 */
	public void paintSVG(DeviceSymbol deviceSymbol, Graphics2D g2, Color color, double tx,
			double ty, float zoom, boolean marked) {
		// Renders the diagram into an offscreen ARGB image whose size is rounded up; a 20.4x30
		// diagram gives a 21x30 image.
		SVGDiagram diagram = deviceSymbol.diagram;
		BufferedImage image = new BufferedImage((int) Math.ceil(diagram.getWidth()),
				(int) Math.ceil(diagram.getHeight()), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		try {
			diagram.render(g);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Only the pixels the symbol covers take the colour.
		g.setComposite(AlphaComposite.SrcAtop);
		g.setColor(color);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		// The offscreen graphics is released before drawing. The image is placed at tx and ty
		// rounded to whole pixels.
		g.dispose();
		g2.drawImage(image, (int) Math.round(tx), (int) Math.round(ty), null);
	}

	/**
	 * Each call builds a fresh script instance from symbol.clazz. That class must declare a
	 * (Device, DeviceCommands, SVGDiagram) constructor; otherwise the outer catch makes the call
	 * do nothing.
	 */
	protected void revalidate(DeviceSymbol symbol, DeviceCommands commands,
			String methodName, boolean marked) {
		try {

			Constructor constructor = symbol.clazz.getDeclaredConstructor(
					Device.class, DeviceCommands.class, SVGDiagram.class);

			Object instance = constructor.newInstance(device, commands,
					symbol.diagram);
			
			// Invoke the no-argument variant, if the script declares it
			try {
				// getDeclaredMethod finds only methods declared on the script class itself. If the
				// no-argument variant is absent, its exception is swallowed and the boolean
				// variant is still tried; both run if both are declared.
				Method method = instance.getClass().getDeclaredMethod(methodName);
				method.invoke(instance);
			}
			catch (Exception e) { }

			// Invoke the variant taking the marked flag, if the script declares it
			try {
					Method method = instance.getClass().getDeclaredMethod(methodName, boolean.class);
					method.invoke(instance, marked);
				}
				catch (Exception e) {}
			
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the "art.script" attribute of the root's "Metadata" child and builds a class from it,
	 * then constructs an instance with (Device, SVGDiagram) and runs its status method. Returns
	 * null, after printing the trace, on any failure.
	 */
	public static Object revalidate(SVGDiagram diagram,
			Device device) {
		try {
			SVGElement element = diagram.getRoot().getChild("Metadata");

			String script = element.getPresAbsolute("art.script").getStringValue();
			String code = new String(Resources.getResourceData("data/art.client/runtime/DeviceGraphicsRuntime.java"));
			// Inserting the script before the template's last closing brace makes the script's
			// members part of the template class.
			code = ArticStrings.replaceLast(code, "}", script + "}");

			Class clazz = ArticJavaManagerCompiler.getRuntimeClass(code, script);

			Constructor constructor = clazz.getDeclaredConstructor(Device.class,
					SVGDiagram.class);
			Object instance = constructor.newInstance(device, diagram);

			Method method = instance.getClass().getDeclaredMethod("status");
			method.invoke(instance);

			return instance;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Same pipeline as above, but it requires the three-argument constructor and invokes
	 * "commands" instead of "status".
	 */
	public static Object revalidate(SVGDiagram diagram,
			Device device, DeviceCommands commands) {
		try {
			SVGElement element = diagram.getRoot().getChild("Metadata");

			String script = element.getPresAbsolute("art.script").getStringValue();
			String code = new String(Resources.getResourceData("data/art.client/runtime/DeviceGraphicsRuntime.java"));
			code = ArticStrings.replaceLast(code, "}", script + "}");

			Class clazz = ArticJavaManagerCompiler.getRuntimeClass(code, script);

			Constructor constructor = clazz.getDeclaredConstructor(Device.class,
					DeviceCommands.class, SVGDiagram.class);
			Object instance = constructor.newInstance(device, commands, diagram);

			Method method = instance.getClass().getDeclaredMethod("commands");
			method.invoke(instance);

			return instance;

		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	/**
	 * Out-of-range statuses are caught and mapped to the last colour. For example, 2 gives index
	 * 2, while 9 or -1 give index 8.
	 */
	public static Color getColorStatus(int status) {
		try {
			return COLOR_STATUS[status];
		} catch (Exception e) {
			return COLOR_STATUS[COLOR_STATUS.length - 1];
		}
	}

	/*
	 * Dynamic fields below
	 */
	@JsonIgnore
	private HashMap<String, Object> mapfields = new HashMap<String, Object>();

	@JsonIgnore
	public void setField(String name, Object value) {
		mapfields.put(name, value);
	}

	/**
	 * Returns null both for an absent name and for a name stored with a null value.
	 */
	@JsonIgnore
	public Object getField(String name) {
		return mapfields.get(name);
	}
}
