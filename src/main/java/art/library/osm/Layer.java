package art.library.osm;

/** A map layer: the server's layer list under a name, shown or hidden. */
public class Layer {

  public String layers;
  public String name;
  public String description;
  public int order;
  public boolean visible;

  /**
   * Keeps the arguments as given; nothing is checked, so null strings are stored as they are.
   */
  public Layer(String layers, String name, String description, int order, boolean visible) {
    this.layers = layers;
    this.name = name;
    this.description = description;
    this.order = order;
    this.visible = visible;
  }
}
