package unnamed;

public class BaseApplication extends GameApplication {

  /**
   * True only when the app-wide map holds Boolean.TRUE under the name.
   */
  public boolean isFlagSet(String name) {
    return Boolean.TRUE.equals(getExtras().get(name));
  }

}
