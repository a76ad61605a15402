package unnamed;

public final class Intrinsics {

  /**
   * Checks that a parameter declared non-null was given a value.
   */
  public static void b(Object value, String parameterName) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: " + parameterName);
    }
  }

  public static boolean areEqual(Object first, Object second) {
    return NullSafe.areEqual(first, second);
  }

}
