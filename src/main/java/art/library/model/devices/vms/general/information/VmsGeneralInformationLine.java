package art.library.model.devices.vms.general.information;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.util.ArrayList;
import java.util.List;

/**
 * One text line of a static sign: its length and the colours (as "#rrggbb") it can show.
 */
@JsonRootName(value = "Vms general information line")
@JsonPropertyOrder({
	"Characters",
	"Text colors",
	"Background colors"
})
public class VmsGeneralInformationLine {

	// getResolutionType reports the largest of these across all lines.
	@JsonProperty("Characters")
	public int characters = 0;
	// Each entry is "#rrggbb", for example "#ffff00"; the list starts empty.
	@JsonProperty("Text colors")
	public List<String> ltextColor = new ArrayList<String>();
	@JsonProperty("Background colors")
	public List<String> lbackgroundColor = new ArrayList<String>();

}
