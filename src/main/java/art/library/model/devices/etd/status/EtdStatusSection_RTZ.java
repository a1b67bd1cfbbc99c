/*
 * Plain JSON holder for six numeric RTZ section values, all zero by default; EtdStatusLane keeps
 * one for received data and one for calculated data.
 */
package art.library.model.devices.etd.status;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("Etd status section rtz")
public class EtdStatusSection_RTZ {
	@JsonProperty("IPM")
	public int		ipm = 0;
	@JsonProperty("TOPM")
	public double	topm = 0;
	@JsonProperty("QRPM")
	public double	qrpm = 0;
	@JsonProperty("A")
	public double	A = 0;
	@JsonProperty("B")
	public double	B = 0;
	@JsonProperty("C")
	public double	C = 0;
	
	public EtdStatusSection_RTZ() {
	}

}
