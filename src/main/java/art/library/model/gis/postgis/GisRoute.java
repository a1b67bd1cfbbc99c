/*
 * A route made of OSM segments, serialized under "Segments". It gives the route length and its
 * middle point through each segment's own length and interpolation. For screen use it finds the
 * segment under a pixel rectangle and builds one chain of pixel lines for the whole route. The
 * chain can be shifted sideways by an offset and have close-together lines merged. That chain is
 * cached on the instance, keyed on zoom and offset.
 */
package art.library.model.gis.postgis;

import art.library.osm.Mercator;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

@JsonPropertyOrder({"Segments"})
public class GisRoute {

    @JsonProperty("Segments")
    public List<GisSegment> segments = new ArrayList<>();

    @JsonIgnore
    public double getLengthMeters(Mercator mercator) {

        double result = 0;

        for (GisSegment segment : segments) result = result + segment.getLengthMeters(mercator);


        // Truncates to one decimal: 1234.56 becomes 12345.6, then 12345 as an int, then 1234.5.
        return (int)(result*10)/10.0;
    }

    @JsonIgnore
    public Point2D.Double getMiddleDistanceCoordinates(Mercator mercator) {

        // Half of the truncated total, so the midpoint can sit slightly before the true middle.
        double halfDistance = getLengthMeters(mercator)/2;

        double currentDistance = 0;

        for (GisSegment segment : segments) {

            double segmentLength = segment.getLengthMeters(mercator);

            // A strict > means that a half distance landing exactly on a segment's end is looked
            // up in the next segment.
            if ((currentDistance+segmentLength)>halfDistance) return segment.getCoordinatesAtDistanceMeters(mercator,(halfDistance-currentDistance));

            currentDistance = currentDistance+segmentLength;
        }


        // Reached when the list is empty or no segment passes the half distance.
        return new Point2D.Double(0.0,0.0);
    }

    @JsonIgnore
    public GisSegment getSegment(Mercator mercator, float zoom, int x, int y, int offset) {

        // The rectangle's top-left corner is at (x,y), with offset used as both its width and its
        // height, in pixels.
        Rectangle2D rectangle = new Rectangle2D.Double(x,y,offset,offset);
        return getSegment(mercator,zoom, rectangle);
    }

    @JsonIgnore
    public GisSegment getSegment(Mercator mercator, float zoom, Rectangle2D rectangle) {

        // Segments are checked in list order and the first one with any line touching the
        // rectangle wins.
        for (GisSegment segment : segments) {

            for (Line2D line : segment.getLines(mercator, zoom)) {

                if (line.intersects(rectangle)) return segment;
            }

        }
        return null;
    }






    // Cache for getLines. Only zoom and offset are compared on reuse, so a later call with another
    // mercator or mindistance gets the cached list back.
    @JsonIgnore
    private List<Line2D> lines = null;
    @JsonIgnore
    private int tilesize = 0;
    @JsonIgnore
    private float zoom = 0;
    @JsonIgnore
    private double offset = 0;

    @JsonIgnore
    public List<Line2D> getLines(Mercator mercator, float zoom, double offset, double mindistance) {


        if ((lines!=null)&&(this.zoom==zoom)&&(this.offset==offset)) return lines;



        // This local list shadows the cache field until it is stored at the end.
        List<Line2D> lines = new ArrayList<>();

        for (GisSegment segment : segments) {
            lines.addAll(segment.getLines(mercator,zoom));
        }


        if (offset!=0)
        {

            //Calculamos las lineas iniciales
            for (Line2D line : lines)
            {
                // Each pixel line is moved sideways by offset along its own normal.
                scroll(line,offset);
            }
            // Each shifted line's end is set to the next shifted line's start, so neighbours join
            // up again. The last line keeps its own shifted end.
            for(int i=0; i<lines.size()-1; i++)
            {
                Line2D line1 = lines.get(i);
                Line2D line2 = lines.get(i+1);

                line1.setLine(line1.getP1(),line2.getP1());
            }
        }


        if (mindistance>0)
        {
            lines = getLines(lines,mindistance);
        }


        this.lines = lines;
        // tilesize is recorded here but is not part of the reuse check above.
        this.tilesize =  mercator.TILE_SIZE;
        this.zoom = zoom;
        this.offset = offset;

        return lines;
    }

    @JsonIgnore
    private void scroll(Line2D line, double offset)
    {
        try {


            double x1 = line.getP1().getX();
            double y1 = line.getP1().getY();

            double x2 = line.getP2().getX();
            double y2 = line.getP2().getY();


            // Pixel length of the line, used to turn the normal (y2−y1, x1−x2) into a unit vector.
            double L = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));


            // For (0,0)–(10,0) with offset 2, the normal is (0,−10)/10 = (0,−1), and the line
            // moves to (0,−2)–(10,−2).
            double X1 = x1 + offset * (y2 - y1) / L;
            double X2 = x2 + offset * (y2 - y1) / L;
            double Y1 = y1 + offset * (x1 - x2) / L;
            double Y2 = y2 + offset * (x1 - x2) / L;


            line.setLine(X1, Y1, X2, Y2);
        }catch (Exception ex)
        {

        }

    }

    // Intersects two lines in slope-intercept form, y = m·x + b. A point comes back only when m1 −
    // m2 is greater than zero; otherwise, or on an exception, the result is null.
    private Point2D intersection(Line2D line1, Line2D line2)
    {
        try {


            double x1 = line1.getP1().getX();
            double y1 = line1.getP1().getY();
            double x2 = line1.getP2().getX();
            double y2 = line1.getP2().getY();
            double m1 = (y2 - y1) / (x2 - x1);
            double b1 = y1 - m1 * x1;

            double xp1 = line2.getP1().getX();
            double yp1 = line2.getP1().getY();
            double xp2 = line2.getP2().getX();
            double yp2 = line2.getP2().getY();
            double m2 = (yp2 - yp1) / (xp2 - xp1);
            double b2 = yp1 - m2 * xp1;

            if (m1 - m2 > 0) {
                double X = (b2 - b1) / (m1 - m2);
                double Y = (b2 * m1 - b1 * m2) / (m1 - m2);
                Point2D P =  new Point2D.Double(X,Y);

                return P;
            }
        } catch (Exception ex)
        {

        }
        return null;
    }


    // This merges a line into the running line while their start points lie closer than
    // mindistance. The last input line is added separately when it is not the first; an empty
    // list makes get(0) throw and returns the input unchanged.
    private List<Line2D> getLines(List<Line2D> lines, double mindistance)
    {
        try {

            List<Line2D> result = new ArrayList<>();

            Line2D line1 = lines.get(0);

            for (int i = 1; i < lines.size() - 1; i++) {
                Line2D line2 = lines.get(i);

                // Only start points are compared. With mindistance 2, lines starting at (0,0) and
                // (1,0) merge into one line from (0,0) to the second line's end.
                if (line1.getP1().distance(line2.getP1()) < mindistance) {
                    line1.setLine(line1.getP1(), line2.getP2());
                } else {
                    result.add(line1);
                    line1 = line2;
                }
            }


            result.add(line1);
            if (lines.size() > 1) {
                result.add(lines.get(lines.size() - 1));
            }

            return result;
        }catch (Exception ex)
        {
            return lines;
        }
    }
}
