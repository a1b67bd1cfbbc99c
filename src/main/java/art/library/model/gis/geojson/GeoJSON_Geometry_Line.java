/*
 * A GeoJSON line string stored as an array of [longitude, latitude] pairs. Its length and screen
 * lines come from a Mercator helper applied to each pair of consecutive points. The geometric
 * methods work in raw coordinate units: they find the point on the line nearest a given point and
 * split the line there. getPre and getPost each repeat the same nearest-segment search through the
 * private projection helper and return a new line, without changing this one.
 */
package art.library.model.gis.geojson;

import art.library.osm.Mercator;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({ "type", "coordinates"})
public class GeoJSON_Geometry_Line {

    @JsonProperty("type")
    public String type = null;

    // Index 0 is longitude and index 1 is latitude, as the Mercator calls below read them; every
    // row needs at least two values.
    @JsonProperty("coordinates")
    public double[][] coordinates = null;



    @JsonIgnore
    public double getLengthMeters(Mercator mercator)
    {
        double result = 0;

        // The distance between each pair of consecutive points is summed, so a line with one point
        // gives 0.
        for(int n=0; n<coordinates.length-1; n++) {

            result = result + mercator.getDistance(coordinates[n][1],coordinates[n][0],coordinates[n+1][1],coordinates[n+1][0]);
        }


        return result;
    }


    @JsonIgnore
    public List<Line2D> getLines(Mercator mercator, float zoom) {

        List<Line2D> result = new ArrayList<>();


        // Each segment is projected to pixel space at the given zoom, which gives one Line2D per
        // consecutive pair of points.
        for(int n=0; n<coordinates.length-1; n++) {

            double x1 = mercator.longitudeToX(coordinates[n][0],zoom);
            double y1 = mercator.latitudeToY(coordinates[n][1],zoom);
            double x2 = mercator.longitudeToX(coordinates[n+1][0],zoom);
            double y2 = mercator.latitudeToY(coordinates[n+1][1],zoom);

            result.add(new Line2D.Double(x1,y1,x2,y2));
        }

        return result;
    }


    @JsonIgnore
    public Point2D getClosestPoint(Point2D P)
    {
        Point2D result = null;

        // The projection is done in degree space, not meters. When two segments are equally near,
        // the earlier one is kept, because only a strictly smaller distance replaces the result.
        for (int l=0; l<coordinates.length-1; l++)
        {
            Point2D P1 = new Point2D.Double(coordinates[l][0],coordinates[l][1]);
            Point2D P2 = new Point2D.Double(coordinates[l+1][0],coordinates[l+1][1]);
            Line2D line = new Line2D.Double(P1,P2);

            Point2D intersection = getClosestPoint(line,P,true);

            if (result == null) result = intersection;
            else
            if (P.distance(intersection) < P.distance(result)) result = intersection;
        }


        return result;
    }

    @JsonIgnore
    public GeoJSON_Geometry_Line getPre(Point2D P)
    {
        Point2D currentPointIntersection = null;
        int position = 0;


        for (int l=0; l<coordinates.length-1; l++)
        {
            Point2D P1 = new Point2D.Double(coordinates[l][0],coordinates[l][1]);
            Point2D P2 = new Point2D.Double(coordinates[l+1][0],coordinates[l+1][1]);
            Line2D line = new Line2D.Double(P1,P2);

            Point2D intersection = getClosestPoint(line,P,true);

            // position becomes the index of the end vertex of the nearest segment. For points
            // A,B,C with the nearest point on B–C, position is 2.
            if (currentPointIntersection == null)
            {
                currentPointIntersection = intersection;
                position=l+1;
            } else
            if (P.distance(intersection) < P.distance(currentPointIntersection))
            {

                currentPointIntersection = intersection;
                position=l+1;
            }
        }

        GeoJSON_Geometry_Line result = new GeoJSON_Geometry_Line();
        result.type = this.type;
        // Vertices 0..position are copied and the last row is then replaced by the projection. For
        // A,B,C with position 2 this gives A,B,P. With fewer than two points,
        // currentPointIntersection stays null and the code below throws.
        result.coordinates = new double[position+1][2];
        for(int l=0; l<=position; l++)
        {
            result.coordinates[l][0] = coordinates[l][0];
            result.coordinates[l][1] = coordinates[l][1];
        }

        result.coordinates[position][0] = currentPointIntersection.getX();
        result.coordinates[position][1] = currentPointIntersection.getY();

        return result;
    }


    // This is the mirror of getPre: the projection, then the nearest segment's end vertex onward.
    @JsonIgnore
    public GeoJSON_Geometry_Line getPost(Point2D P)
    {
        Point2D currentPointIntersection = null;
        int position = 0;


        for (int l=0; l<coordinates.length-1; l++)
        {
            Point2D P1 = new Point2D.Double(coordinates[l][0],coordinates[l][1]);
            Point2D P2 = new Point2D.Double(coordinates[l+1][0],coordinates[l+1][1]);
            Line2D line = new Line2D.Double(P1,P2);

            Point2D intersection = getClosestPoint(line,P,true);

            if (currentPointIntersection == null)
            {
                currentPointIntersection = intersection;
                position=l+1;
            } else
            if (P.distance(intersection) < P.distance(currentPointIntersection))
            {

                currentPointIntersection = intersection;
                position=l+1;
            }
        }

        GeoJSON_Geometry_Line result = new GeoJSON_Geometry_Line();
        result.type = this.type;
        // The result has room for the projection plus vertices position..end. For A,B,C with
        // position 2 it holds two rows: P,C.
        result.coordinates = new double[coordinates.length-position+1][2];
        for(int l=position; l<coordinates.length; l++)
        {
            result.coordinates[l-position+1][0] = coordinates[l][0];
            result.coordinates[l-position+1][1] = coordinates[l][1];
        }

        // Row 0 is filled only here, so it always holds the projected point.
        result.coordinates[0][0] = currentPointIntersection.getX();
        result.coordinates[0][1] = currentPointIntersection.getY();

        return result;
    }



    // Projects the point onto the line as A + t·AB, with t = (AP·AB)/|AB|². For A(0,0), B(10,0)
    // and P(4,3), t is 0.4, which gives (4,0). With clamping, P(-5,1) gives t = -0.5, which is
    // clamped to 0 and gives A.
    @JsonIgnore
    private Point2D getClosestPoint(Line2D line, Point2D point, boolean clampToSegment)
    {
        Point2D result = new Point2D.Double();

        double apx = point.getX() - line.getX1();
        double apy = point.getY() - line.getY1();
        double abx = line.getX2() - line.getX1();
        double aby = line.getY2() - line.getY1();

        double ab2 = abx * abx + aby * aby;
        double ap_ab = apx * abx + apy * aby;
        double t = ap_ab / ab2;

        if (clampToSegment)
        {
            if (t < 0) t = 0;
            else if (t > 1) t = 1;
        }

        result.setLocation(line.getX1() + abx * t, line.getY1() + aby * t);

        return result;
    }

}
