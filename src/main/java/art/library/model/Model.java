package art.library.model;

import art.library.model.transactions.messages.ConfigurationMessages;

import java.util.HashMap;
import java.util.Map;

public class Model {

  /** Messages of the default language; a key with no message reads back as itself. */
  public static ConfigurationMessages configuration = new ConfigurationMessages();

  /** Messages of the other languages, by language. */
  public static Map<String, ConfigurationMessages> languages = new HashMap<>();

  /**
   * A null language, or one with no entry in languages, falls back to the default configuration;
   * an unknown key then reads back as itself.
   */
  public static String getMessage(String language, String key) {
    ConfigurationMessages messages = (language == null) ? null : languages.get(language);
    return (messages != null ? messages : configuration).getMessage(key);
  }
}
