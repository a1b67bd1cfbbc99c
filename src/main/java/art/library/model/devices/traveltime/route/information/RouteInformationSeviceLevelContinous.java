package art.library.model.devices.traveltime.route.information;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.awt.Color;

/**
 * A continuous service level: a colour scale from the minimum colour at the minimum percentage to
 * the maximum colour at the maximum percentage. Colours are packed RGB ints.
 */
@JsonPropertyOrder(value =
{ "Minimum percentage", "Minimum color", "Maximum percentage", "Maximum color" })
public class RouteInformationSeviceLevelContinous
	{
	@JsonProperty("Minimum percentage")
	public float minimumPercentage = 0f;

	@JsonProperty("Minimum color")
	public int minimumColor = 0x00C000;

	@JsonProperty("Maximum percentage")
	public float maximumPercentage = 100f;

	@JsonProperty("Maximum color")
	public int maximumColor = 0xFF0000;

	/**
	 * Percentages at or beyond either end take that end's colour. In between, hue, saturation and
	 * brightness move linearly, so the default green to red passes through yellow at 50.
	 */
	@JsonIgnore
	public int getColor(float percentage)
		{
		// Also guards the division: with an empty or reversed range every percentage returns one
		// end's colour.
		if(percentage<=minimumPercentage) return minimumColor;
		if(percentage>=maximumPercentage) return maximumColor;

		// Example with the defaults: 25 gives (25 - 0) / (100 - 0) = 0.25.
		float fraction = (percentage-minimumPercentage)/(maximumPercentage-minimumPercentage);
		// Unpacks red, green and blue from the low 24 bits; any higher byte is ignored.
		float[] hsb1 = Color.RGBtoHSB((minimumColor>>16)&0xFF,(minimumColor>>8)&0xFF,minimumColor&0xFF,null);
		float[] hsb2 = Color.RGBtoHSB((maximumColor>>16)&0xFF,(maximumColor>>8)&0xFF,maximumColor&0xFF,null);
		float[] hsb = new float[3];
		// Hue moves the direct way between the two values and never wraps across 0/1.
		for(int i=0; i<3; i++) hsb[i] = hsb1[i]+(hsb2[i]-hsb1[i])*fraction;
		// HSBtoRGB sets alpha to 0xFF; the mask drops it to match the stored packed colours.
		return Color.HSBtoRGB(hsb[0],hsb[1],hsb[2]) & 0xFFFFFF;
		}
	}
