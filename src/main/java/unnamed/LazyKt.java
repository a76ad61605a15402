package unnamed;

import kotlin.Lazy;

public class LazyKt {


  /**
   * Builds a lazy value backed by SynchronizedLazyImpl from the initializer.
   */
  public static final <T> Lazy<T> lazy(Initializer<? extends T> initializer) {
    Intrinsics.b(initializer, "initializer");
    return new SynchronizedLazyImpl<>(initializer, null, 2, null);
  }

}
