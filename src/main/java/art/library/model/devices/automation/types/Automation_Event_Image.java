/*
 * One image attached to an event: its name, format, raw bytes and path, with a helper that returns
 * the bytes as Base64 text.
 */
package art.library.model.devices.automation.types;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.Base64;

@JsonPropertyOrder({
  "Name",
  "Format",
  "Data",
  "Path"
})
public class Automation_Event_Image {
  @JsonProperty("Name")   public String name;
  @JsonProperty("Format") public String format;
  // Jackson writes a byte array to JSON as Base64 text and reads it back the same way.
  @JsonProperty("Data")   public byte[] data;
  @JsonProperty("Path")   public String path;

  @JsonIgnore
  public String base64() {
    try {
      // If data is null, the encoder throws, and the exception is caught so the result is an empty
      // string.
      return Base64.getEncoder().encodeToString(data);
    } catch (Exception e) {
      return "";
    }
  }
}
