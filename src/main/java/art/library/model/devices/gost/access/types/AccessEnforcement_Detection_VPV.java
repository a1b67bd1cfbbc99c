/*
 * One access-enforcement violation record: the violation fields (description, codes, amount,
 * bonus, points, key) plus an entry and an exit point, each with identifier, location and
 * epoch-millisecond timestamp. calculateElapsedTime derives the time spent between the two points.
 * The @JsonPropertyOrder list puts amount, bonus, points and the entry/exit fields first in the
 * JSON, ahead of the descriptive fields.
 */
package art.library.model.devices.gost.access.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.time.Duration;
import java.time.Instant;

@JsonPropertyOrder({
	"Amount",
	"Bonus",
	"Points",
	"EntryIdentifier",
	"EntryLocation",
	"EntryTimestamp",
	"ExitIdentifier",
	"ExitLocation",
	"ExitTimestamp",
	"Description",
	"LSV",
	"RGC",
	"Type",
	"Key"
})
public class AccessEnforcement_Detection_VPV {

	@JsonProperty("Description")
	public String description = null;

	@JsonProperty("LSV")
	public String LSV = null;

	@JsonProperty("RGC")
	public String RGC = null;

	@JsonProperty("Type")
	public String type = null;

	@JsonProperty("Amount")
	public String amount = null;

	@JsonProperty("Bonus")
	public String bonus = null;

	@JsonProperty("Points")
	public String points = null;

  @JsonProperty("Key")
  public String key = null;

  @JsonProperty("EntryIdentifier")
  public String entryIdentifier = null;

  @JsonProperty("EntryLocation")
  public String entryLocation = null;

	// Boxed Long so an unknown entry time stays null rather than 0; calculateElapsedTime depends
	// on that null.
	@JsonProperty("EntryTimestamp")
	public Long entryTimestamp = null;

  @JsonProperty("ExitIdentifier")
  public String exitIdentifier = null;

  @JsonProperty("ExitLocation")
  public String exitLocation = null;

  // Boxed for the same reason as entryTimestamp.
  @JsonProperty("ExitTimestamp")
	public Long exitTimestamp = null;

  @JsonIgnore
  public Duration calculateElapsedTime() {
    // Both timestamps are required, otherwise the result is null. Example: entry 1000 and exit
    // 61000 give PT1M. An exit earlier than the entry yields a negative Duration.
    if (entryTimestamp != null && exitTimestamp != null ) {
      return Duration.between(Instant.ofEpochMilli(this.entryTimestamp), Instant.ofEpochMilli(this.exitTimestamp));
    }

    return null;
  }

}
