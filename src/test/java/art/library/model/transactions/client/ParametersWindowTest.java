/*
 * Round-trips scheduler, window-layout, map-state and traffic-segment models through the shared
 * Serialization mapper, and checks the JSON key names, defaults and derived values they produce.
 * Two helpers build the fixtures: laneNamed makes a lane that has only a name, and roundTrip
 * writes an object as pretty JSON and reads it back as a given class. A passing comparison
 * therefore shows that nothing is lost on the way through text. Each test builds its own objects,
 * so the tests share no state.
 */
package art.library.model.transactions.client;

import static org.junit.jupiter.api.Assertions.*;

import art.library.interop.serialization.Serialization;
import art.library.model.transactions.gmao.spi.traffic.Segment;
import art.library.model.transactions.gmao.spi.traffic.Segment_Lanes;
import art.library.model.transactions.gmao.spi.traffic.Segment_Lanes_lane;
import art.library.model.transactions.scheduler.ScheduledTask;
import art.library.model.transactions.scheduler.ScheduledTaskProcedure;
import art.library.model.transactions.scheduler.ScheduledTaskProcedurePeriod;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ParametersWindowTest {

    static Segment_Lanes_lane laneNamed(String name) {
        Segment_Lanes_lane lane = new Segment_Lanes_lane();
        lane.name = name;
        return lane;
    }

    /**
     * The round trip goes through pretty-printed text, so both the string writer and the reader
     * are exercised. The clazz argument names the target type because the generic T is erased at
     * runtime.
     */
    static <T> T roundTrip(T object, Class<T> clazz) throws Exception {
        return Serialization.mapper.readValue(Serialization.toPrettyString(object), clazz);
    }

    @Test
    void exchangeAndWindowDataAsJson() throws Exception {
        ScheduledTask task = new ScheduledTask();
        task.folder = "Night";
        task.name = "Dimming";
        task.scheduledTask = new ScheduledTaskProcedure();
        task.scheduledTask.period = new ScheduledTaskProcedurePeriod();
        task.scheduledTask.period.from = 1000;
        // Setting one entry of the days array lets the read-back check show that array contents
        // survive, not only scalar fields.
        task.scheduledTask.period.days[6] = true;
        ScheduledTask readTask = roundTrip(task, ScheduledTask.class);
        assertTrue(Serialization.equals(task, readTask));
        // The whole-object comparison is backed by a direct look at the one day flag that was
        // changed from its default.
        assertTrue(readTask.scheduledTask.period.days[6]);

        ParametersWindow window = new ParametersWindow();
        window.identifier = "Main";
        window.mapLayers = new String[] {"Roads"};
        ParametersMapWindowDistribution map = new ParametersMapWindowDistribution();
        map.identifier = "North";
        map.w = 640;
        map.zoom = 13.5f;
        window.lMaps = List.of(map);
        window.lSchemas = List.of(new ParametersMapWindowDistributionSchema());
        window.lWorkspaceState = new ArrayList<>();
        JsonNode json = Serialization.mapper.valueToTree(window);
        // The JSON keys differ from the Java field names. The test expects lMaps under
        // "Distribution" and the map's w under "Window w", so it reads the first map's width, 640,
        // by its serialized key.
        assertEquals(640, json.get("Distribution").get(0).get("Window w").asInt());
        ParametersWindow readWindow = roundTrip(window, ParametersWindow.class);
        // 13.5f is exactly representable as a float, so exact equality is sound here.
        assertEquals(13.5f, readWindow.lMaps.get(0).zoom);
        assertTrue(Serialization.equals(window, readWindow));

        MapTileGeneralConfigurationData mapState = new MapTileGeneralConfigurationData();
        // visibleLayersHash holds text values, so the flag is stored as the string "true" rather
        // than a boolean.
        mapState.visibleLayersHash.put("Roads", "true");
        assertTrue(Serialization.equals(mapState, roundTrip(mapState, MapTileGeneralConfigurationData.class)));

        Segment segment = new Segment();
        segment.lanesIncreasing = new Segment_Lanes();
        segment.lanesIncreasing.lanes = List.of(laneNamed("L1"), laneNamed("L2"));
        // The JSON is built by hand and gives only Number and, under "Section increasing", the
        // lanes. Every other field of the segment therefore comes from its defaults when read.
        Segment readSegment = Serialization.mapper.readValue("{\"Number\":4,\"Section increasing\":"
                + Serialization.mapper.writeValueAsString(segment.lanesIncreasing) + "}", Segment.class);
        // period is absent from the input, so 60 is the value the Segment supplies by default.
        assertEquals(60, readSegment.period);
        // getLanesNames joins the lane names with a comma and a space: L1 and L2 give "L1, L2".
        assertEquals("L1, L2", readSegment.lanesIncreasing.getLanesNames());
        // The joined names are derived on demand and are not written out as a LanesNames key.
        assertNull(Serialization.mapper.valueToTree(segment.lanesIncreasing).get("LanesNames"));
    }

    @Test
    void laneNamesWithoutLanesOrNames() {
        Segment_Lanes lanes = new Segment_Lanes();
        // With lanes never set, the method returns an empty string instead of failing.
        assertEquals("", lanes.getLanesNames());
        lanes.lanes = List.of();
        assertEquals("", lanes.getLanesNames());
        lanes.lanes = List.of(laneNamed(null), laneNamed("L2"));
        // A null name is written as the text null, not skipped: null and L2 join to "null, L2".
        assertEquals("null, L2", lanes.getLanesNames());
    }

    @Test
    void scheduledTaskKeysAndDefaults() throws Exception {
        ScheduledTask task = new ScheduledTask();
        task.scheduledTask = new ScheduledTaskProcedure();
        List<String> keys = new ArrayList<>();
        // fieldNames gives the keys in the order the mapper writes them, so the list comparison
        // below also pins that order.
        Serialization.mapper.valueToTree(task).fieldNames().forEachRemaining(keys::add);
        // Only scheduledTask is set, yet all five keys appear, so fields left unset are still
        // written as keys.
        assertEquals(List.of("Folder", "Name", "Description", "Creation date", "ScheduledTask"), keys);

        ScheduledTaskProcedure procedure = Serialization.mapper.readValue("{\"Specific timestamp\":5}", ScheduledTaskProcedure.class);
        // The input gives only Specific timestamp, so enabled being true here is its default.
        assertTrue(procedure.enabled);
        // Even an empty object yields a days array of length 8, so the array is created by default
        // rather than left null.
        assertEquals(8, Serialization.mapper.readValue("{}", ScheduledTaskProcedurePeriod.class).days.length);
    }

    @Test
    void mapStateIsWrappedInItsRootNameOnlyOnRequest() throws Exception {
        MapTileGeneralConfigurationData mapState = new MapTileGeneralConfigurationData();
        JsonNode plain = Serialization.mapper.valueToTree(mapState);
        // Without wrapping, the tree is the object itself, with name defaulting to Map and
        // visibleDevicesTypes to an empty container.
        assertEquals("Map", plain.get("name").asText());
        assertTrue(plain.get("visibleDevicesTypes").isEmpty());
        // WRAP_ROOT_VALUE is enabled only on this one writer, so the shared mapper stays
        // unwrapped. The object then sits under the single key maptileconfigurationdata.
        String wrapped = Serialization.mapper.writer(SerializationFeature.WRAP_ROOT_VALUE).writeValueAsString(mapState);
        assertEquals("Map", Serialization.mapper.readTree(wrapped).get("maptileconfigurationdata").get("name").asText());
    }
}
