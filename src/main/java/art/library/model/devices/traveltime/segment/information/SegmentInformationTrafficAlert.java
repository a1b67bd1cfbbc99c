package art.library.model.devices.traveltime.segment.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * The traffic alert settings of a segment; the library itself reads none of its values.
 */
@JsonRootName(value = "Segment information traffic alert")
public class SegmentInformationTrafficAlert {
}
