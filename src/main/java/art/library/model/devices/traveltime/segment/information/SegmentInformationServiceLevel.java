package art.library.model.devices.traveltime.segment.information;

import art.library.model.devices.traveltime.route.information.RouteInformationServiceLevel;

/**
 * A discrete service level of a segment: the same fields, and the same JSON, as a route's (see
 * SegmentInformation.getServiceLevel).
 */
public class SegmentInformationServiceLevel extends RouteInformationServiceLevel {
}
