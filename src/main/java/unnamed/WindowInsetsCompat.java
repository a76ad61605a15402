package unnamed;

/**
 * Window insets behind a type of their own; wrap and unwrap pass null through.
 */
public class WindowInsetsCompat {

  public final Object insets;

  public WindowInsetsCompat(Object insets) {
    this.insets = insets;
  }

  public static WindowInsetsCompat wrap(Object insets) {
    return insets == null ? null : new WindowInsetsCompat(insets);
  }

  public static Object unwrap(WindowInsetsCompat insets) {
    return insets == null ? null : insets.insets;
  }

}
