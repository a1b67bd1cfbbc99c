/*
 * Paints a travel-time route onto an image at zoom 17 and checks pixel colours, then checks how a
 * service level is chosen from a percentage. The route helper sets three threshold levels and one
 * aspect for zoom 17. paint returns the colours at the line's centre and at 5 and 12 pixels above
 * it. The line colour follows the current data's service level and turns magenta when the data is
 * missing or expired, and marking swaps the line and border colours. Once a continuous scale is
 * set on the information, it replaces the threshold levels.
 */
package art.library.model.devices.traveltime.route;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.traveltime.route.information.RouteInformationAspect;
import art.library.model.devices.traveltime.route.information.RouteInformationServiceLevel;
import art.library.model.devices.traveltime.route.information.RouteInformationSeviceLevelContinous;
import art.library.model.gis.geojson.GeoJSON_Geometry_Line;
import art.library.model.gis.postgis.GisRoute;
import art.library.model.gis.postgis.GisSegment;
import art.library.osm.OSM;
import art.library.osm.geom.RectangleGEO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class RouteTest {

    static final float ZOOM = 17;
    static final double LAT = 40.4168, LON = -3.7038;
    /**
     * A square about 0.002 degrees on each side, centred on LAT, LON, so the centre of the line
     * lies inside the image.
     */
    static final RectangleGEO VIEW = new RectangleGEO(LON - 0.001, LAT - 0.001, LON + 0.001, LAT + 0.001);
    static final int GREEN = 0x00C000, YELLOW = 0xFFFF00, RED = 0xFF0000, BLUE = 0x0000FF;

    static RouteInformationServiceLevel level(int level, int percentage, int color) {
        RouteInformationServiceLevel serviceLevel = new RouteInformationServiceLevel();
        serviceLevel.level = level;
        serviceLevel.percentage = percentage;
        serviceLevel.color = color;
        return serviceLevel;
    }

    // A west-east GIS line through the view's centre.
    static GisRoute line() {
        GisSegment segment = new GisSegment();
        segment.line = new GeoJSON_Geometry_Line();
        // All three points share one latitude, so the line runs horizontally through the centre
        // pixel.
        segment.line.coordinates = new double[][] {{LON - 0.0008, LAT}, {LON, LAT}, {LON + 0.0008, LAT}};
        GisRoute route = new GisRoute();
        route.segments.add(segment);
        return route;
    }

    // Levels below 30, 60 and 100 percent; aspect at zoom 17: 6 wide with a 4-pixel blue border.
    static Route route() {
        Route route = new Route("R-1");
        RouteInformation information = route.getDeviceInformation();
        information.levels.add(level(1, 30, GREEN));
        information.levels.add(level(2, 60, YELLOW));
        information.levels.add(level(3, 100, RED));
        RouteInformationAspect aspect = new RouteInformationAspect();
        aspect.thickness = 6;
        aspect.borderThickness = 8;
        aspect.borderColor = BLUE;
        // Aspects are keyed by integer zoom.
        information.aspects.put(17, aspect);
        // The GIS line is stored in the realtime part, not in the information.
        route.getDeviceRealtime().route = line();
        return route;
    }

    // Paints the route and returns the colours on the line's centre and 5 pixels above it.
    static int[] paint(Route route, boolean marked) {
        // The view in zoom-17 pixel coordinates sets the image size, and the translate moves the
        // view's corner to the image origin.
        Rectangle2D view = VIEW.getRectangle2D(ZOOM);
        BufferedImage image = new BufferedImage((int) view.getWidth(), (int) view.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        g2.translate(-view.getX(), -view.getY());
        route.graphics.paint(null, g2, VIEW, ZOOM, marked, 0);
        // The same projection the painter uses, shifted by the same view origin, gives the image
        // pixel of the centre point.
        int x = (int) (OSM.mercator.longitudeToX(LON, ZOOM) - view.getX());
        int y = (int) (OSM.mercator.latitudeToY(LAT, ZOOM) - view.getY());
        // Masking drops the alpha byte, so the results compare with plain RGB ints. At y - 5 the
        // pixel lies past the 6-wide line (3 each side) but inside the border; at y - 12 it lies
        // outside both.
        return new int[] {image.getRGB(x, y) & 0xFFFFFF, image.getRGB(x, y - 5) & 0xFFFFFF, image.getRGB(x, y - 12) & 0xFFFFFF};
    }

    @Test
    void routeDrawnInItsServiceLevelColour() {
        Route route = route();
        RouteInformation information = route.getDeviceInformation();
        RouteStatusData data = new RouteStatusData();
        // 45 is at or above 30 and below 60, so it gets level 2, yellow.
        data.levelService = information.getServiceLevel(45f);
        route.getDeviceStatus().currentData = data;
        assertEquals(2, data.levelService.level);
        // 17.6 uses the zoom-17 aspect and is not rounded up to 18.
        assertSame(information.aspects.get(17), information.getAspect(17.6f));

        // The centre is yellow, 5 pixels up is the blue border, and 12 pixels up is unpainted
        // black.
        assertArrayEquals(new int[] {YELLOW, BLUE, 0}, paint(route, false));
    }

    @Test
    void serviceLevelThresholdsAndContinuousScale() {
        RouteInformation information = new RouteInformation();
        assertEquals(0, information.getServiceLevel(50f).level, "no levels: a default level");
        information.levels.add(level(1, 30, GREEN));
        information.levels.add(level(2, 60, YELLOW));
        // Thresholds act as exclusive upper bounds: 29.9 gives level 1.
        assertEquals(1, information.getServiceLevel(29.9f).level);
        assertEquals(2, information.getServiceLevel(30f).level, "a threshold belongs to the next level");
        assertEquals(2, information.getServiceLevel(250f).level, "above every threshold: the last level");
        // The int overload looks a level up by its number and gives null when there is none.
        assertEquals(YELLOW, information.getServiceLevel(2).color);
        assertNull(information.getServiceLevel(3));
        assertNull(information.getAspect(16f));

        information.level = new RouteInformationSeviceLevelContinous();
        RouteInformationServiceLevel continuous = information.getServiceLevel(73.9f);
        assertEquals(-1, continuous.level, "the continuous scale takes precedence");
        // 73.9 is truncated to a percentage of 73.
        assertEquals(73, continuous.percentage);
        assertEquals(information.level.getColor(73.9f), continuous.color);

        RouteInformationSeviceLevelContinous scale = information.level;
        // The default scale is green at 0, yellow near 50 and red at 100, and it holds the end
        // colours below 0 and above 100.
        assertEquals(GREEN, scale.getColor(-5f));
        assertEquals(GREEN, scale.getColor(0f));
        assertEquals(RED, scale.getColor(100f));
        assertEquals(RED, scale.getColor(140f));
        Color middle = new Color(scale.getColor(50f));
        assertTrue(middle.getRed() > 200 && middle.getGreen() > 200 && middle.getBlue() < 40, "yellow: " + middle);
        Color quarter = new Color(scale.getColor(25f));
        // At 25 the colour lies between green and yellow: its green is above its red, and its red
        // is not zero.
        assertTrue(quarter.getGreen() > quarter.getRed() && quarter.getRed() > 0, "between green and yellow: " + quarter);
    }

    @Test
    void expiredOrMissingDataInMagentaAndMarkingSwapsColours() {
        Route route = route();
        // Before any current data exists, the line is magenta.
        assertEquals(0xFF00FF, paint(route, false)[0], "no data yet");
        RouteStatusData data = new RouteStatusData();
        data.levelService = route.getDeviceInformation().getServiceLevel(10f);
        data.expired = true;
        route.getDeviceStatus().currentData = data;
        // Expired data is drawn in magenta whatever its level.
        assertEquals(0xFF00FF, paint(route, false)[0]);
        data.expired = false;
        // Marking swaps the colours: the line is blue and the border takes the level colour, green
        // for 10 percent.
        assertArrayEquals(new int[] {BLUE, GREEN, 0}, paint(route, true));
        route.getDeviceInformation().aspects.get(17).borderThickness = 0;
        // With a border of 0, nothing is drawn 5 pixels up.
        assertArrayEquals(new int[] {BLUE, 0, 0}, paint(route, true), "no border");
        route.getDeviceInformation().aspects.clear();
        // Without a zoom-17 aspect nothing is painted at all, and no error is raised.
        assertArrayEquals(new int[] {0, 0, 0}, paint(route, true), "no aspect at this zoom");
    }
}
