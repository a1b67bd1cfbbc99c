/*
 * Paints a travel-time segment at zoom 17 and checks how segments choose a service level, in the
 * same way as the route tests. A level comes from the threshold levels unless a continuous scale
 * is set. That scale blends its minimum and maximum colours across its percentage range and holds
 * the end colour outside it. Painting takes its width from the aspect for the zoom and its colour
 * from the level of the current data.
 */
package art.library.model.devices.traveltime.segment;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.devices.traveltime.segment.information.SegmentInformationAspect;
import art.library.model.devices.traveltime.segment.information.SegmentInformationServiceLevel;
import art.library.model.devices.traveltime.segment.information.SegmentInformationSeviceLevelContinous;
import art.library.model.gis.geojson.GeoJSON_Geometry_Line;
import art.library.model.gis.postgis.GisRoute;
import art.library.model.gis.postgis.GisSegment;
import art.library.osm.OSM;
import art.library.osm.geom.RectangleGEO;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class SegmentTest {

    static final float ZOOM = 17;
    static final double LAT = 40.4168, LON = -3.7038;
    static final RectangleGEO VIEW = new RectangleGEO(LON - 0.001, LAT - 0.001, LON + 0.001, LAT + 0.001);

    static SegmentInformationServiceLevel level(int level, int percentage, int color) {
        SegmentInformationServiceLevel serviceLevel = new SegmentInformationServiceLevel();
        serviceLevel.level = level;
        serviceLevel.percentage = percentage;
        serviceLevel.color = color;
        return serviceLevel;
    }

    // A north-south segment through the view's centre, 6 wide at zoom 17, with no border; the
    // current data at 80 %, between levels 50 (green) and 90 (orange).
    @Test
    void segmentDrawnInItsServiceLevelColour() {
        Segment segment = new Segment("S-1");
        SegmentInformation information = segment.getDeviceInformation();
        information.levels.add(level(1, 50, 0x00C000));
        information.levels.add(level(2, 90, 0xFF8000));
        SegmentInformationAspect aspect = new SegmentInformationAspect();
        aspect.thickness = 6;
        information.aspects.put(17, aspect);
        GisSegment gis = new GisSegment();
        gis.line = new GeoJSON_Geometry_Line();
        // Both points share LON, so the line runs vertically through the centre pixel.
        gis.line.coordinates = new double[][] {{LON, LAT + 0.0008}, {LON, LAT - 0.0008}};
        segment.getDeviceRealtime().route = new GisRoute();
        segment.getDeviceRealtime().route.segments.add(gis);
        segment.getDeviceStatus().currentData = new SegmentStatusData();
        // The level chosen is the first whose percentage exceeds the value: 80 is not below 50 but
        // is below 90, so level 2.
        segment.getDeviceStatus().currentData.levelService = information.getServiceLevel(80f);

        // The view in zoom-17 pixels sets the image size, and the translate puts its corner at the
        // origin so that map pixels land in the image.
        Rectangle2D view = VIEW.getRectangle2D(ZOOM);
        BufferedImage image = new BufferedImage((int) view.getWidth(), (int) view.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        g2.translate(-view.getX(), -view.getY());
        segment.graphics.paint(null, g2, VIEW, ZOOM, false, 0);
        int x = (int) (OSM.mercator.longitudeToX(LON, ZOOM) - view.getX());
        int y = (int) (OSM.mercator.latitudeToY(LAT, ZOOM) - view.getY());
        // The centre pixel takes the level colour.
        assertEquals(0xFF8000, image.getRGB(x, y) & 0xFFFFFF);
        // 6 pixels to the right is past the half-width of 3 and, with no border, is left
        // unpainted.
        assertEquals(0, image.getRGB(x + 6, y) & 0xFFFFFF);
        information.aspects.clear();
        // Clearing the aspects leaves no width for zoom 17, and painting must then do nothing
        // instead of throwing.
        assertDoesNotThrow(() -> segment.graphics.paint(null, g2, VIEW, ZOOM, false, 0), "no aspect at this zoom");
    }

    @Test
    void serviceLevelThresholdsAndContinuousScale() {
        SegmentInformation information = new SegmentInformation();
        assertNotNull(information.getServiceLevel(10f), "no levels: a default level");
        information.levels.add(level(1, 50, 1));
        information.levels.add(level(2, 90, 2));
        // 49 is below 50, so it gets level 1.
        assertEquals(1, information.getServiceLevel(49f).level);
        assertEquals(2, information.getServiceLevel(50f).level);
        // 95 is above every threshold and falls to the last level.
        assertEquals(2, information.getServiceLevel(95f).level);
        assertEquals(2, information.getServiceLevel(2).color);
        // There is no level number 0, so the result is null.
        assertNull(information.getServiceLevel(0));

        information.level = new SegmentInformationSeviceLevelContinous();
        // A custom scale runs from blue at 100 percent to green at 200 percent.
        information.level.minimumPercentage = 100;
        information.level.maximumPercentage = 200;
        information.level.minimumColor = 0x0000FF;
        information.level.maximumColor = 0x00FF00;
        SegmentInformationServiceLevel continuous = information.getServiceLevel(150f);
        // A level from the continuous scale is marked with the number -1.
        assertEquals(-1, continuous.level);
        assertEquals(150, continuous.percentage);
        // Averaging each channel would give about 0x008080, so the blend is not a plain
        // per-channel average.
        assertEquals(0x00FFFF, continuous.color, "halfway from blue to green is cyan");
        // 20 is below the 100 minimum, so it takes the minimum colour, blue.
        assertEquals(0x0000FF, information.getServiceLevel(20f).color);
    }
}
