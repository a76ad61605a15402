package unnamed;

/**
 * Whether the level list opens levels to play or to learn.
 */
public final class AppMode {

  public enum Mode {
    GAME, LEARN;

    private static Mode current = GAME;

    public static Mode current() {
      return current;
    }

    public static void setCurrent(Mode mode) {
      current = mode;
    }

    public static Mode game() {
      return GAME;
    }

    public static Mode learn() {
      return LEARN;
    }

    /** The mode whose level list is the grid. */
    public static Mode saved() {
      return GAME;
    }
  }

}
