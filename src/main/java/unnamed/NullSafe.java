package unnamed;

public final class NullSafe {

  public static boolean areEqual(Object first, Object second) {
    return first == null ? second == null : first.equals(second);
  }

}
