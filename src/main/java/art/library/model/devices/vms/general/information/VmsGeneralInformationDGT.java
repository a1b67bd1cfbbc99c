package art.library.model.devices.vms.general.information;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

/**
 * The static (DGT) section of a sign: its text lines and its pictogram size in pixels.
 */
@JsonRootName(value = "Vms general information DGT")
@JsonPropertyOrder({
	"Lines",
	"Pictogram width",
	"Pictogram height"
})
public class VmsGeneralInformationDGT {

	@JsonProperty("Lines")
	public List<VmsGeneralInformationLine> lline = new ArrayList<VmsGeneralInformationLine>();
	// Pixels, 0 until set.
	@JsonProperty("Pictogram width")
	public int pictogramWidth = 0;
	@JsonProperty("Pictogram height")
	public int pictogramHeight = 0;

	/**
	 * "lines x characters", the characters of the longest line: 3 lines of up to 16 give "3 x 16".
	 */
	@JsonIgnore
	public String getResolutionType() {
		// Starts at 0, so a sign with no lines gives "0 x 0".
		int characters = 0;
		for (VmsGeneralInformationLine line : lline) {
			characters = Math.max(characters, line.characters);
		}
		// Counts every line, including lines whose character count is 0.
		return lline.size() + " x " + characters;
	}

	@JsonIgnore
	public Dimension getPictogramDimension() {
		// A new Dimension on each call; changing it leaves the pictogram size here unchanged.
		return new Dimension(pictogramWidth, pictogramHeight);
	}

}
