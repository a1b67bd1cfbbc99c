/*
 * Subclasses supply an action's name and its list of actions, each with a language-specific
 * variant, and a description per language.
 */
package art.library.model.devices;

import java.util.List;

/** An action to send to a device. */
public abstract class DeviceCommands {

  public abstract String getActionName();

  public abstract String getActionName(String language);

  public abstract List<String> getActions();

  public abstract List<String> getActions(String language);

  public abstract List<String> getDescription(String language);
}
