package art.library.model.devices.traveltime.segment.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/**
 * One node of a segment; the library itself reads none of its values.
 */
@JsonRootName(value = "Segment information node")
public class SegmentInformationNode {
}
