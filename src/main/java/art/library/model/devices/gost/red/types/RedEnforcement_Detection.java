/*
 * One red-light detection: number, timestamp, device information, a list of states, a list of
 * images and a violation count. The state list is treated as a history whose last element is the
 * current state. Images are looked up and replaced by name.
 */
package art.library.model.devices.gost.red.types;

import art.library.model.devices.gost.red.RedEnforcementInformation;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Arrays;
import java.util.List;

@JsonPropertyOrder({
	"Number",
	"Timestamp",
	"Device information",
	"State",
  "Vehicle",
  "Images",
  "Number of violations",
})
public class RedEnforcement_Detection {

	@JsonProperty("Number")
	public long number = 0;

	@JsonProperty("Timestamp")
	public long timestamp = 0;

  @JsonProperty("Device information")
	public RedEnforcementInformation device = null;

	@JsonProperty("States")
	public List<RedEnforcement_Detection_State> states = null;

	public List<RedEnforcement_Detection_Image> images = null;

	@JsonProperty("Number of violations")
	public int numberViolations = 0;

	// Linear scan with an exact, case-sensitive name match; the first match wins and null means no
	// match. The images list and each image's name must be non-null, or the loop throws
	// NullPointerException.
	@JsonIgnore
  public RedEnforcement_Detection_Image getImage(String name) {
    for (RedEnforcement_Detection_Image image:
      images) {
      if (image.name.equals(name)) {
        return image;
      }
    }
    return null;
  }

	// Replaces only the first image with a matching name, and only when Arrays.equals finds its
	// content different. Returns true only when an assignment happened, so passing identical bytes
	// or an unknown name returns false. The array reference is stored as given, not copied.
	@JsonIgnore
  public boolean setImage(String name, byte[] data) {
    for (RedEnforcement_Detection_Image image:
      images) {
      if (image.name.equals(name) && !Arrays.equals(image.data, data)) {
				image.data = data;
				return true;
      }
    }

    return false;
  }

	// The states list must be non-null. An empty list yields null instead of an
	// IndexOutOfBoundsException; otherwise the last element is returned.
	@JsonIgnore
  public RedEnforcement_Detection_State getLastState() {
    if (states.size() > 0) {
      return states.get(states.size() - 1);
    }

    return null;
  }

}
