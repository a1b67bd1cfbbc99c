package art.library.model.devices.geographicarea;

import art.library.model.devices.DeviceInformation;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

/** The area's outline: each point holds longitude in x and latitude in y. */
@JsonRootName("Geographic area information")
public class GeographicAreaInformation extends DeviceInformation {

  /**
   * Starts empty rather than null, so points can be added without a null check.
   */
  @JsonProperty("Points")
  public List<Point2D.Double> lpoints = new ArrayList<>();
}
