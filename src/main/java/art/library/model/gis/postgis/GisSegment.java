/*
 * An OSM road segment whose geometry is a GeoJSON line. Its length, pixel lines, nearest point and
 * pre/post splits are passed through to that line. Finding a point at a distance in meters
 * interpolates between vertices using Mercator distances. All wrappers except the length return
 * null when the line call throws.
 */
package art.library.model.gis.postgis;

import art.library.model.gis.geojson.GeoJSON_Geometry_Line;
import art.library.osm.Mercator;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

@JsonPropertyOrder({"osm_id","highway","name","layer","ref","z_order","line"})
public class GisSegment {

    @JsonProperty("osm_id")
    public long osm_id;

    @JsonProperty("highway")
    public String highway;

    @JsonProperty("name")
    public String name;

    @JsonProperty("layer")
    public String layer;

    @JsonProperty("ref")
    public String ref;

    @JsonProperty("z_order")
    public int z_order;

    @JsonProperty("line")
    public GeoJSON_Geometry_Line line = null;



    @JsonIgnore
    public double getLengthMeters(Mercator mercator) {

        // There is no guard here, so a null line throws to the caller.
        return line.getLengthMeters(mercator);



    }


    @JsonIgnore
    public Point2D.Double getCoordinatesAtDistanceMeters(Mercator mercator, double distance) {


        double currentDistance = 0;

        for(int i=0; i<line.coordinates.length-1; i++)
        {


            double linelength = mercator.getDistance(line.coordinates[i][1],line.coordinates[i][0],line.coordinates[i+1][1],line.coordinates[i+1][0]);

            // Walks the vertices until the cumulative meters pass the target, then interpolates
            // linearly in degrees within that segment. For legs of 100 and 100 meters and a
            // distance of 150, the second leg is used at fraction 0.5.
            if ((currentDistance+linelength)>distance) {

                double x = ((distance-currentDistance)/linelength)*(line.coordinates[i+1][0]-line.coordinates[i][0])+line.coordinates[i][0];
                double y = ((distance-currentDistance)/linelength)*(line.coordinates[i+1][1]-line.coordinates[i][1])+line.coordinates[i][1];

                return new Point2D.Double(x,y);
            }

            currentDistance = currentDistance+linelength;

        }





        // Returned when the distance is not less than the total length or there are fewer than two
        // points.
        return new Point2D.Double(0.0,0.0);
    }








    @JsonIgnore
    public List<Line2D> getLines(Mercator mercator, float zoom) {

        // Any exception from the geometry, such as a null line, becomes a null list, which callers
        // that loop over it must check.
        try {
            return line.getLines(mercator, zoom);

        } catch (Exception ex)
        {
            return null;
        }
    }



    @JsonIgnore
    public Point2D getClosestPoint(Point2D P)
    {

        try {
            return line.getClosestPoint(P);
        } catch (Exception ex)
        {
            return null;
        }
    }


    @JsonIgnore
    public GeoJSON_Geometry_Line getPre(Point2D P)
    {

        // A line with too few points makes getPre throw, and this turns that into null.
        try {
            return line.getPre(P);

        }catch (Exception e ) {return null;}
    }


    @JsonIgnore
    public GeoJSON_Geometry_Line getPost(Point2D P)
    {
        try {
            return line.getPost(P);
        }catch (Exception e ) {return null;}

    }



}
