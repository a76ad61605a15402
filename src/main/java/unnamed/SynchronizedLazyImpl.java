/*
 * Double-checked locking: the volatile field is read once without the lock and, only while it
 * still holds the sentinel, read again under the lock. A successful initialize therefore happens
 * once, even when threads race.
 */
package unnamed;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A lazy value computed once, under a lock, by its initializer.
 */
public final class SynchronizedLazyImpl<T> implements Lazy<T>, Serializable {

  /**
   * A private sentinel marks the unset state, so null is a legal computed value.
   */
  private static final Object UNINITIALIZED = new Object();

  /**
   * Cleared after use, so the initializer and anything it captures can be collected.
   */
  private Initializer<? extends T> initializer;
  private volatile Object value = UNINITIALIZED;
  private final Object lock;

  public SynchronizedLazyImpl(Initializer<? extends T> initializer, Object lock) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    this.initializer = initializer;
    // With no lock given, the instance locks on itself.
    this.lock = lock == null ? this : lock;
  }

  /**
   * Bit 2 of the mask means the lock was left out, and this object is the lock.
   */
  public SynchronizedLazyImpl(Initializer<? extends T> initializer, Object lock, int mask, DefaultConstructorMarker marker) {
    this(initializer, (mask & 2) != 0 ? null : lock);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T getValue() {
    Object result = value;
    if (result != UNINITIALIZED) {
      return (T) result;
    }
    synchronized (lock) {
      if (value == UNINITIALIZED) {
        value = initializer.initialize();
        // If initialize throws, the field keeps the sentinel, and the next getValue tries again.
        initializer = null;
      }
      return (T) value;
    }
  }

  @Override
  public boolean isInitialized() {
    return value != UNINITIALIZED;
  }

  @Override
  public String toString() {
    // Reports without forcing: toString never computes an uninitialized value.
    return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
  }

}
