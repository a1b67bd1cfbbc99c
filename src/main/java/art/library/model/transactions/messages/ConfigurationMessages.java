package art.library.model.transactions.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

public class ConfigurationMessages {

  @JsonProperty("Messages")
  public Map<String, String> messages = new HashMap<>();

  // The keys are the English texts, so an unregistered key is its own message.
  public String getMessage(String key) {
    // A key that is present but mapped to null also falls back to the key itself.
    String message = messages.get(key);
    return (message != null) ? message : key;
  }
}
