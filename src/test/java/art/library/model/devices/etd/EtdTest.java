/*
 * Tests the Etd device model: painting and hit-testing of its lanes on a map at zoom 17, the
 * per-lane statistics and failure labels in EtdStatusLane, the JSON name of one status field,
 * visitor dispatch for Etd, Route and Segment, and how alarm flags map to severity levels. The
 * graphics tests build a device with two lanes near a fixed point. They convert geographic
 * positions to world pixels with the OSM Mercator projection, then read colours back from an image
 * translated so that those world pixels land inside it.
 */
package art.library.model.devices.etd;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.devices.DeviceAlarms;
import art.library.model.devices.Device;
import art.library.model.devices.Visitor;
import art.library.model.devices.etd.information.EtdInformationLane;
import art.library.model.devices.etd.information.EtdInformationSection;
import art.library.model.devices.etd.status.EtdStatusLane;
import art.library.model.devices.etd.status.EtdStatusVehicle;
import art.library.model.devices.etd.status.RTZ_Failure;
import art.library.model.devices.traveltime.route.Route;
import art.library.model.devices.traveltime.route.RouteConfiguration;
import art.library.model.devices.traveltime.segment.Segment;
import art.library.osm.OSM;
import art.library.osm.geom.RectangleGEO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EtdTest {

    /**
     * Every projection in these tests uses this zoom, so the world pixels from disc and from the
     * view rectangle agree.
     */
    static final float ZOOM = 17;
    static final double LAT = 40.4168, LON = -3.7038;
    /**
     * The window is 0.002 degrees square, centred on the lanes' point, so lane 2, 0.0005 east,
     * falls inside it.
     */
    static final RectangleGEO VIEW = new RectangleGEO(LON - 0.001, LAT - 0.001, LON + 0.001, LAT + 0.001);

    static EtdInformationLane lane(int number, double longitude) {
        EtdInformationLane lane = new EtdInformationLane();
        lane.number = number;
        lane.latitude = LAT;
        lane.longitude = longitude;
        return lane;
    }

    static EtdStatusLane statusLane(int number, int status) {
        EtdStatusLane lane = new EtdStatusLane();
        lane.number = number;
        lane.status = status;
        return lane;
    }

    // Lane 1 (status 1, green) on the centre of the view, lane 2 (status 3, red) 0.0005 east.
    static Etd etd() {
        Etd etd = new Etd("ETD-1");
        etd.getDeviceInformation().lLane.add(lane(1, LON));
        etd.getDeviceInformation().lLane.add(lane(2, LON + 0.0005));
        etd.getDeviceStatus().lLane.add(statusLane(1, 1));
        etd.getDeviceStatus().lLane.add(statusLane(2, 3));
        return etd;
    }

    // The centre of a lane's 16-pixel disc, in world pixels: half a disc above the lane point.
    static Point2D disc(EtdInformationLane lane) {
        // Subtracting 8, half the disc's 16-pixel diameter, moves up from the lane point to the
        // disc centre, since screen y grows downward.
        return new Point2D.Double(OSM.mercator.longitudeToX(lane.longitude, ZOOM),
                OSM.mercator.latitudeToY(lane.latitude, ZOOM) - 8);
    }

    static Color pixel(BufferedImage image, Rectangle2D view, Point2D world, int dx) {
        // World pixels minus the view's origin give image coordinates, and dx shifts the sample
        // sideways from the centre.
        return new Color(image.getRGB((int) (world.getX() - view.getX()) + dx, (int) (world.getY() - view.getY())));
    }

    @Test
    void paintLanesAndSelectUnderPointer() {
        Etd etd = etd();
        EtdGraphics graphics = (EtdGraphics) etd.graphics;
        Rectangle2D view = VIEW.getRectangle2D(ZOOM);
        // The image is exactly the size of the view, so each world pixel of the view maps to one
        // image pixel.
        BufferedImage image = new BufferedImage((int) view.getWidth(), (int) view.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g2 = image.createGraphics();
        // Translating by the view origin lets paintLanes draw in world pixels and still land in
        // the image.
        g2.translate(-view.getX(), -view.getY());

        Point2D lane1 = disc(etd.getDeviceInformation().getLane(1));
        Point2D lane2 = disc(etd.getDeviceInformation().getLane(2));
        // The pointer is on lane 1's disc centre, so lane 1 is the one drawn marked.
        graphics.paintLanes(g2, VIEW, lane1, ZOOM, 0);

        // Lane 2 in its status colour; lane 1, under the pointer, lightened by the white overlay.
        // Pixels 5 left of the centre: inside the disc, clear of the label.
        assertEquals(new Color(255, 0, 0), pixel(image, view, lane2, -5));
        Color marked = pixel(image, view, lane1, -5);
        // Green above 200 with red between 100 and 150 shows the status green mixed with the white
        // overlay, not plain green.
        assertTrue(marked.getGreen() > 200 && marked.getRed() > 100 && marked.getRed() < 150, marked.toString());
        // The label is drawn in black inside the disc.
        assertEquals(Color.BLACK, pixel(image, view, lane2, 0));

        // The pointer on lane 1 selects only lane 1, not lane 2 just east of it. A pointer at the
        // view's top-left corner selects nothing and gets an empty list.
        assertEquals(List.of(etd.getDeviceInformation().getLane(1)), graphics.getSelectedLanes(VIEW, lane1, ZOOM, 0));
        assertEquals(List.of(), graphics.getSelectedLanes(VIEW, new Point2D.Double(view.getX(), view.getY()), ZOOM, 0));
    }

    @Test
    void lanesHitAreaAndVisibility() {
        Etd etd = etd();
        EtdGraphics graphics = (EtdGraphics) etd.graphics;
        EtdInformationLane lane = etd.getDeviceInformation().getLane(1);
        Point2D centre = disc(lane);
        // The hit circle is 32 wide with its bottom on the lane point: 20 above the disc centre
        // still hits, 4 below the lane point does not.
        assertEquals(List.of(lane), graphics.getSelectedLanes(VIEW, new Point2D.Double(centre.getX(), centre.getY() - 20), ZOOM, 0));
        // A point 12 below the disc centre is 4 below the lane point and 20 from the hit centre,
        // outside the radius of 16.
        assertEquals(List.of(), graphics.getSelectedLanes(VIEW, new Point2D.Double(centre.getX(), centre.getY() + 12), ZOOM, 0));

        assertTrue(graphics.isEtdInformationLaneVisible(lane, VIEW, ZOOM, 16));
        // Lane 3 is 0.01 east, far beyond the view's half-width of 0.001, so it is not visible.
        assertFalse(graphics.isEtdInformationLaneVisible(lane(3, LON + 0.01), VIEW, ZOOM, 16));
    }

    @Test
    void laneDataFailureLabelsAndLookups() {
        EtdStatusLane lane = statusLane(1, 1);
        lane.totalMeasurements = 3;
        lane.correctMeasurements = 2;
        lane.counting = 150;
        lane.unclassified = 30;
        lane.lengths = new int[] {60, 20, 10, 0};
        lane.speeds = new int[] {5, 7};
        // 2 of 3 measurements correct is 66.7, truncated to 66, and the error share is the
        // remainder, 34.
        assertEquals(66, lane.validPercentage());
        assertEquals(34, lane.errorPercentage());
        // The unclassified share is a fraction, 30 / 150 = 0.2, not a percentage.
        assertEquals(0.2f, lane.getUnclassifiedPercentage());
        // Classes 1 and 2 (30 vehicles) of 120 classified; class 9 does not exist.
        assertEquals(25f, lane.getHeavyTrafficPercentage(new int[] {1, 2, 9}));
        // Class numbers index the arrays from 0: lengths[1] is 20 and index 4, past the end, gives
        // 0. Likewise speeds[1] is 7 and index 2 gives 0.
        assertEquals(20, lane.getLengthClassificationCounting(1));
        assertEquals(0, lane.getLengthClassificationCounting(4));
        assertEquals(7, lane.getSpeedClassificationCounting(1));
        assertEquals(0, lane.getSpeedClassificationCounting(2));

        lane.vehicles = new ArrayList<>();
        for (long t : new long[] {300, 1200, 800}) {
            EtdStatusVehicle vehicle = new EtdStatusVehicle();
            vehicle.toccupancy = t;
            lane.vehicles.add(vehicle);
        }
        assertEquals(1200, lane.getMaxTimeOccupancyVehicle());
        // Both 1200 and 800 are counted, so a vehicle exactly at the limit is included.
        assertEquals(2, lane.getNumberVehiclesWithTimeOccupancyAbove(800));

        RTZ_Failure failure = new RTZ_Failure();
        failure.code = EtdStatusLane.RTZ_DETECTOR_FAILURE_SD;
        failure.detector = 3;
        failure.minutes = 15;
        // The label is the code letters, then the detector number, then the minutes in
        // parentheses.
        assertEquals("SD3(15)", failure.getMessage());
        assertEquals("DP", RTZ_Failure.getCodeMessage(EtdStatusLane.RTZ_DETECTOR_FAILURE_DP));

        EtdInformation information = new EtdInformation();
        information.lLane.add(lane(4, LON));
        EtdInformationSection section = new EtdInformationSection();
        section.number = 2;
        information.lSection.add(section);
        // Lookups search by the number field, not by list position, and a number that is not
        // present returns null.
        assertEquals(4, information.getLane(4).number);
        assertSame(section, information.getSection(2));
        assertNull(information.getLane(2));
        assertNull(information.getSection(4));
    }

    @Test
    void percentagesWithoutDataAndFailureLabelBranches() {
        EtdStatusLane lane = new EtdStatusLane();
        // With no measurements the valid share is 0 and the error share 100, and the unclassified
        // share is 0 rather than a division by zero.
        assertEquals(0, lane.validPercentage());
        assertEquals(100, lane.errorPercentage());
        assertEquals(0f, lane.getUnclassifiedPercentage());
        lane.lengths = new int[] {4, 6};
        // counting is 0, so nothing is classified and the heavy share falls back to 0.
        assertEquals(0f, lane.getHeavyTrafficPercentage(new int[] {1}), "nothing classified");
        lane.counting = 9;
        // Class 1 holds 6 of the 9 classified vehicles, 66.67%, reported as 66.
        assertEquals(66f, lane.getHeavyTrafficPercentage(new int[] {1}), "whole percentage, truncated");
        // A lane without vehicles gives 0 for both the maximum and the count.
        assertEquals(0, lane.getMaxTimeOccupancyVehicle());
        assertEquals(0, lane.getNumberVehiclesWithTimeOccupancyAbove(0));

        RTZ_Failure failure = new RTZ_Failure();
        // A new failure has an unknown code, shown as "?", and neither detector nor minutes appear
        // until they are set.
        assertEquals("?", failure.getMessage(), "unknown, no detector, no minutes");
        failure.code = EtdStatusLane.RTZ_DETECTOR_FAILURE_MF;
        assertEquals("MF", failure.getMessage());
        failure.detector = 0;
        // Detector 0 is still printed after the code.
        assertEquals("MF0", failure.getMessage());
        failure.code = EtdStatusLane.RTZ_DETECTOR_FAILURE_NONE;
        failure.minutes = 5;
        assertEquals("-", failure.getMessage(), "no failure hides detector and minutes");
        // Code 7 has no label and falls back to "?".
        assertEquals("?", RTZ_Failure.getCodeMessage(7));
    }

    @Test
    void maximumTimeOccupancySurvivesJson() throws Exception {
        EtdStatusLane lane = new EtdStatusLane();
        lane.setMaxTimeOccupancyVehicle(950);
        String json = Serialization.toPrettyString(lane);
        // The field is written under a descriptive JSON name containing spaces, and reading the
        // text back restores 950.
        assertTrue(json.contains("\"Maximum time occupancy vehicle\" : 950"), json);
        EtdStatusLane read = Serialization.mapper.readValue(json, EtdStatusLane.class);
        assertEquals(950, read.getMaxTimeOccupancyVehicle());
    }

    // Records each visit as the visited class, the identifier and the number of arguments; a
    // proxy, so that visits of other device types need no code here.
    static Visitor visitor(List<String> seen) {
        // Every Visitor method goes to this one handler, so the proxy fits whatever visit methods
        // Visitor declares.
        return (Visitor) Proxy.newProxyInstance(Visitor.class.getClassLoader(), new Class<?>[] {Visitor.class},
                (proxy, method, args) -> {
                    seen.add(method.getParameterTypes()[0].getSimpleName() + " " + ((Device) args[0]).getIdentifier() + " " + args.length);
                    return null;
                });
    }

    @Test
    void buildEtdRouteSegmentVisitAndEtdAlarms() {
        Etd etd = new Etd("ETD-7");
        assertEquals("ETD-7", etd.getIdentifier());
        assertEquals("Etd", etd.getClassName());
        assertSame(etd, etd.graphics.device);
        assertSame(etd.information, etd.getDeviceInformation());
        assertSame(etd.status, etd.getDeviceStatus());
        assertSame(etd.alarms, etd.getDeviceAlarms());
        assertNotNull(etd.getDeviceRealtime());
        // Information and alarm timestamps start out equal, and the status timestamp is set to a
        // positive time.
        assertEquals(etd.lastTimestampInformationUpdate, etd.lastTimestampAlarmsUpdate);
        assertTrue(etd.lastTimestampStatusUpdate > 0);
        // A fresh status has no lanes, so the lane lookup returns null.
        assertNull(etd.getDeviceStatus().getLane(1));

        List<String> seen = new ArrayList<>();
        etd.accept(visitor(seen));
        // The two accept forms reach visit methods with one and two arguments, recorded as 1 and
        // 2.
        etd.accept(visitor(seen), null);

        Route route = new Route("R-9");
        Segment segment = new Segment("S-3");
        assertEquals("R-9", route.getIdentifier());
        assertEquals("S-3", segment.getIdentifier());
        assertSame(route, route.graphics.device);
        assertSame(segment, segment.graphics.device);
        assertSame(route.realtime, route.getDeviceRealtime());
        assertSame(segment.status, segment.getDeviceStatus());
        route.configuration = new RouteConfiguration();
        assertSame(route.configuration, route.getDeviceConfiguration());
        assertEquals(segment.lastTimestampStatusUpdate, segment.lastTimestampConfigurationUpdate);
        route.accept(visitor(seen));
        segment.accept(visitor(seen), null);
        // Each device's accept passes the device itself to a visit method whose first parameter is
        // its own class.
        assertEquals(List.of("Etd ETD-7 1", "Etd ETD-7 2", "Route R-9 1", "Segment S-3 2"), seen);
        segment.getDeviceAlarms().alarm_offline = 1;
        // For a segment, the offline alarm alone gives the top severity, 5.
        assertEquals(5, segment.getServerityAlarm());

        EtdAlarms alarms = etd.getDeviceAlarms();
        assertEquals(0, etd.getServerityAlarm());
        alarms.alarm_lanes = 1000;
        // alarm_lanes alone gives 4. Adding wrong way, no data and offline raises it to 5.
        assertEquals(4, etd.getServerityAlarm());
        alarms.alarm_wrong_way = 1000;
        alarms.alarm_no_data = 1000;
        alarms.alarm_offline = 1000;
        assertEquals(5, etd.getServerityAlarm());
        // clear resets every flag and timestamp to 0, and the alarm list still names each alarm,
        // such as alarm_no_data.
        alarms.clear();
        assertEquals(0, etd.getServerityAlarm());
        for (DeviceAlarms.MyAlarm alarm : alarms.getAlarms())
            assertEquals(0, alarm.timestamp, alarm.name);
        assertTrue(alarms.getAlarms().stream().anyMatch(a -> a.name.equals("alarm_no_data")));
    }

    @Test
    void alarmSeverityLevels() {
        EtdAlarms alarms = new EtdAlarms();
        alarms.alarm_flash_model_error = 1;
        alarms.alarm_cpld_hw_unknown_command = 1;
        alarms.alarm_cpld_sw_unknown_state = 1;
        // These three flags are at level 0 and do not raise the severity.
        assertEquals(0, alarms.getServerityAlarm(), "level-0 alarms");
        alarms.alarm_terminal = 1;
        // Each further flag raises the result to its own level, so the severity is the highest
        // level among the set flags.
        assertEquals(2, alarms.getServerityAlarm());
        alarms.alarm_dp = 1;
        assertEquals(3, alarms.getServerityAlarm());
        alarms.alarm_open_door = 1;
        assertEquals(4, alarms.getServerityAlarm());
        alarms.alarm_rtc_uninitialized = 1;
        assertEquals(5, alarms.getServerityAlarm());
        alarms.clear();
        alarms.alarm_disabled = 1;
        // After clear, alarm_disabled alone gives level 1.
        assertEquals(1, alarms.getServerityAlarm(), "base alarms count");
    }
}
