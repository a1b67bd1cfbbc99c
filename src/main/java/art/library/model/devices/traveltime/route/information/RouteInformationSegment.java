package art.library.model.devices.traveltime.route.information;

import com.fasterxml.jackson.annotation.JsonRootName;

/** One segment of a route; the library itself reads none of its values. */
@JsonRootName(value = "Route information segment")
public class RouteInformationSegment
	{
	}
