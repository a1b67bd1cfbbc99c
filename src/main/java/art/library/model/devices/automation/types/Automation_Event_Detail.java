/*
 * Optional extra data attached to an event: a vehicle description and a list of images, both null
 * until set.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonPropertyOrder({
  "Vehicle",
  "Images"
})
public class Automation_Event_Detail {

  @JsonProperty("Vehicle") public Automation_Event_Vehicle vehicle = null;
  @JsonProperty("Images") public List<Automation_Event_Image> images = null;

}
