package unnamed;

/**
 * What is known of a cached view: its id and name.
 */
public class ViewInfo {

  public final int id;
  public final String name;

  public ViewInfo(int id, String name) {
    this.id = id;
    this.name = name;
  }

}
