package art.library.model.devices.traveltime.segment.information;

import art.library.model.devices.traveltime.route.information.RouteInformationSeviceLevelContinous;

/**
 * A continuous service level of a segment: the same colour scale, and the same JSON, as a route's
 * (see RouteInformationSeviceLevelContinous.getColor).
 */
public class SegmentInformationSeviceLevelContinous extends RouteInformationSeviceLevelContinous {
}
