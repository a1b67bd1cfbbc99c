package art.library.model.devices.vms.general.status;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.List;

/**
 * One message shown on a sign, its text one entry per line.
 */
@JsonRootName(value = "Vms general status message")
@JsonPropertyOrder({
	"Text"
})
public class VmsGeneralStatusMessage {

	@JsonProperty("Text")
	public List<String> ltext = null;

	// True when one line holds the text; a null list throws, which VmsGeneralStatus.containText
	// reports as no match.
	@JsonIgnore
	public boolean containText(String text) {
		// Searches each line on its own, so text split across two lines is not found.
		for (String line : ltext) {
			// Case-sensitive; a null text throws NullPointerException.
			if (line.contains(text)) {
				return true;
			}
		}
		return false;
	}

}
