/*
 * Checks how a LineString projects a point onto its nearest segment and splits there. getPre keeps
 * the vertices before that segment's end and then the projection. getPost starts at the projection
 * and keeps the remaining vertices.
 */
package art.library.model.gis.geojson;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;

import org.junit.jupiter.api.Test;

class GeoJSON_Geometry_LineTest {

    static GeoJSON_Geometry_Line line(double[]... coordinates) {
        GeoJSON_Geometry_Line line = new GeoJSON_Geometry_Line();
        line.type = "LineString";
        line.coordinates = coordinates;
        return line;
    }

    /**
     * Runs east from (0,0) to (2,0) in two unit segments, then north to (2,1).
     */
    static final GeoJSON_Geometry_Line ZIGZAG = line(new double[] {0, 0}, new double[] {1, 0}, new double[] {2, 0}, new double[] {2, 1});

    @Test
    void splitAtAPointKeepsBothSidesOfTheNearestSegment() {
        // The point is 0.2 from the second segment, whose nearest spot is (1.5, 0).
        Point2D point = new Point2D.Double(1.5, 0.2);
        assertEquals(new Point2D.Double(1.5, 0), ZIGZAG.getClosestPoint(point));

        GeoJSON_Geometry_Line pre = ZIGZAG.getPre(point);
        assertEquals("LineString", pre.type);
        assertArrayEquals(new double[][] {{0, 0}, {1, 0}, {1.5, 0}}, pre.coordinates);

        GeoJSON_Geometry_Line post = ZIGZAG.getPost(point);
        assertEquals("LineString", post.type);
        assertArrayEquals(new double[][] {{1.5, 0}, {2, 0}, {2, 1}}, post.coordinates);
    }

    @Test
    void splitOnTheLastSegmentAndBeyondTheEnds() {
        // The last segment is 1 away, at (2, 0.5), while the second segment is about 1.118 away,
        // at its end (2, 0).
        assertArrayEquals(new double[][] {{2, 0.5}, {2, 1}}, ZIGZAG.getPost(new Point2D.Double(3, 0.5)).coordinates);
        // The projection clamps to the end vertex (2,1), so getPre returns the whole line without
        // repeating that vertex.
        assertArrayEquals(new double[][] {{0, 0}, {1, 0}, {2, 0}, {2, 1}}, ZIGZAG.getPre(new Point2D.Double(2, 5)).coordinates);
        // Before the start the projection is clamped to the first vertex.
        assertArrayEquals(new double[][] {{0, 0}, {1, 0}, {2, 0}, {2, 1}}, ZIGZAG.getPost(new Point2D.Double(-1, 0)).coordinates);
        // Equally near two segments: the earlier one is taken.
        assertArrayEquals(new double[][] {{0, 0}, {1, 0}}, ZIGZAG.getPre(new Point2D.Double(1, 1)).coordinates);
    }

    @Test
    void fewerThanTwoPointsHaveNoProjection() {
        // One vertex forms no segment, so there is no projection, and both split methods throw.
        GeoJSON_Geometry_Line single = line(new double[] {1, 1});
        assertNull(single.getClosestPoint(new Point2D.Double(0, 0)));
        assertThrows(NullPointerException.class, () -> single.getPre(new Point2D.Double(0, 0)));
        assertThrows(NullPointerException.class, () -> single.getPost(new Point2D.Double(0, 0)));
    }
}
