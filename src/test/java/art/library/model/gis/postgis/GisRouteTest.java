/*
 * Checks a route of GIS segments on the shared OSM Mercator. The tests cover its length in meters
 * and the point at half that length, and picking a segment from a pixel position. They also cover
 * the screen lines at a zoom, shifted sideways and merged by a minimum distance, and converting an
 * external WMS layer. route() builds a new route on each call, and getLines keeps its result on
 * the route between calls.
 */
package art.library.model.gis.postgis;

import static org.junit.jupiter.api.Assertions.*;

import art.library.model.gis.geojson.GeoJSON_Geometry_Line;
import art.library.model.transactions.gis.ExternalLayer;
import art.library.osm.Layer;
import art.library.osm.Mercator;
import art.library.osm.OSM;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

import org.junit.jupiter.api.Test;

class GisRouteTest {

    /**
     * Every test uses this one projection for distances and pixel conversions.
     */
    static final Mercator mercator = OSM.mercator;

    /**
     * Wraps the coordinates in a LineString geometry for one segment.
     */
    static GisSegment segment(double[]... coordinates) {
        GisSegment segment = new GisSegment();
        segment.line = new GeoJSON_Geometry_Line();
        segment.line.type = "LineString";
        segment.line.coordinates = coordinates;
        return segment;
    }

    // East along the equator for 0.02 degrees (two pieces), then north for 0.01.
    static GisRoute route() {
        GisRoute route = new GisRoute();
        route.segments.add(segment(new double[] {0, 0}, new double[] {0.01, 0}, new double[] {0.02, 0}));
        route.segments.add(segment(new double[] {0.02, 0}, new double[] {0.02, 0.01}));
        return route;
    }

    @Test
    void routeLengthMidpointPickingAndLayers() throws Exception {
        GisRoute route = route();
        // 0.01 degrees along the equator or northward is about 1111.95 m, and the route has three
        // such pieces.
        double piece = mercator.getDistance(0, 0, 0, 0.01);
        assertEquals(1111.95, piece, 0.01);
        // The length is cut down to one decimal: 1111.9508 times 30 is 33358.52, floored to 33358,
        // giving 3335.8 m.
        assertEquals(Math.floor(piece * 30) / 10, route.getLengthMeters(mercator));

        // Half the length, about 1668 m, lies inside the first segment past its first piece, at
        // longitude 0.015 on the equator.
        Point2D middle = route.getMiddleDistanceCoordinates(mercator);
        assertEquals(0.015, middle.getX(), 1e-6);
        assertEquals(0, middle.getY());

        // A click on the northward segment, in world pixels at zoom 10.
        int x = (int) mercator.longitudeToX(0.02, 10);
        int y = (int) mercator.latitudeToY(0.005, 10);
        // A small square around that pixel hits the north segment, while a spot 20 pixels east
        // hits nothing.
        assertSame(route.segments.get(1), route.getSegment(mercator, 10, x - 2, y - 2, 4));
        assertNull(route.getSegment(mercator, 10, x + 20, y, 4));

        // One line per pair of consecutive coordinates, so three lines; the second starts at
        // longitude 0.01.
        List<Line2D> lines = route.getLines(mercator, 10, 0, 0);
        assertEquals(3, lines.size());
        assertEquals(mercator.longitudeToX(0.01, 10), lines.get(1).getX1(), 1e-9);

        // convert2Layer carries over the name and layer list, and the layer comes out not visible.
        ExternalLayer external = new ExternalLayer("Roads", "http://localhost/wms", "", "roads,bridges", "1.3.0", "EPSG:3857", 60, false);
        Layer layer = external.convert2Layer();
        assertEquals("roads,bridges", layer.layers);
        assertEquals("Roads", layer.name);
        assertFalse(layer.visible);
    }

    @Test
    void pickingTakesTheFirstSegmentInListOrder() {
        GisRoute route = route();
        int x = (int) mercator.longitudeToX(0.02, 12);
        int y = (int) mercator.latitudeToY(0, 12);
        // Both segments share the corner at (0.02, 0), so the pick touches both and the first in
        // the list wins.
        assertSame(route.segments.get(0), route.getSegment(mercator, 12, x - 1, y - 1, 2));
        route.segments.get(0).line = null; // no lines: the picking fails
        assertThrows(NullPointerException.class, () -> route.getSegment(mercator, 12, x - 1, y - 1, 2));
    }

    @Test
    void offsetLinesShiftLeftOfTheWayAndStayJoined() {
        GisRoute route = route();
        List<Line2D> plain = route.getLines(mercator, 14, 0, 0);
        // The third line starts at the corner where the route turns north.
        Point2D corner = plain.get(2).getP1();
        List<Line2D> shifted = route.getLines(mercator, 14, 5, 0);

        assertNotSame(plain, shifted);
        assertEquals(plain.size(), shifted.size());
        // Eastward pieces move north (smaller y), the northward one west.
        assertEquals(mercator.latitudeToY(0, 14) - 5, shifted.get(0).getY1(), 1e-9);
        assertEquals(corner.getX() - 5, shifted.get(2).getX1(), 1e-9);
        for (int i = 0; i < shifted.size() - 1; i++) {
            // Each shifted line ends where the next one starts, so the offset leaves no gap at the
            // corner.
            assertEquals(shifted.get(i + 1).getP1(), shifted.get(i).getP2());
        }
        // Same zoom and offset: the cached list, whatever the minimum distance.
        assertSame(shifted, route.getLines(mercator, 14, 5, 1000));
    }

    @Test
    void minimumDistanceMergesCloseStartsAndKeepsTheLastLine() {
        GisRoute route = route();
        // Pixel length of one 0.01-degree piece at zoom 10.
        double piece = route.getLines(mercator, 10, 0, 0).get(0).getP1().distance(route.getLines(mercator, 10, 0, 0).get(0).getP2());
        // With a minimum distance of two pieces, the two eastward pieces merge into one line
        // ending near (0.02, 0). The northward line is kept as the last, so three lines become
        // two, checked within 2 pixels.
        List<Line2D> merged = route.getLines(mercator, 10, 1, piece * 2);
        assertEquals(2, merged.size());
        assertEquals(mercator.longitudeToX(0.02, 10), merged.get(0).getX2(), 2);
        assertEquals(mercator.latitudeToY(0.01, 10), merged.get(1).getY2(), 2);
    }

    @Test
    void distancesPastTheEndGiveTheOrigin() {
        GisSegment segment = route().segments.get(1);
        // A quarter of the northward segment's length lands a quarter of the way up, at latitude
        // 0.0025.
        Point2D.Double quarter = segment.getCoordinatesAtDistanceMeters(mercator, segment.getLengthMeters(mercator) / 4);
        assertEquals(0.0025, quarter.getY(), 1e-9);
        // 5000 m is past the segment's roughly 1112 m, and the result is (0, 0).
        assertEquals(new Point2D.Double(0, 0), segment.getCoordinatesAtDistanceMeters(mercator, 5000));

        GisRoute empty = new GisRoute();
        // A route with no segments has length 0 and midpoint (0, 0).
        assertEquals(0, empty.getLengthMeters(mercator));
        assertEquals(new Point2D.Double(0, 0), empty.getMiddleDistanceCoordinates(mercator));
    }

    @Test
    void segmentWithoutGeometryGivesNullInsteadOfThrowing() {
        // With no geometry, lines, closest point and split give null, while the length throws.
        GisSegment segment = new GisSegment();
        assertNull(segment.getLines(mercator, 10));
        assertNull(segment.getClosestPoint(new Point2D.Double(0, 0)));
        assertNull(segment.getPost(new Point2D.Double(0, 0)));
        assertThrows(NullPointerException.class, () -> segment.getLengthMeters(mercator));

        // One vertex gives length 0 and no lines, and here getPre returns null instead of throwing
        // as the bare line does.
        GisSegment point = segment(new double[] {1, 1});
        assertEquals(0, point.getLengthMeters(mercator));
        assertTrue(point.getLines(mercator, 10).isEmpty());
        assertNull(point.getPre(new Point2D.Double(0, 0)));
    }
}
