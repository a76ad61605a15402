/*
 * Builds a synchronized lazy value from an initializer, rejecting a null initializer up front.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public class LazyKt {


  public static final <T> Lazy<T> lazy(Initializer<? extends T> initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    return new SynchronizedLazyImpl<>(initializer, null, 2, null);
  }

}
