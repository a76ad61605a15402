/*
 * Encodes results without a wrapper for success: success returns the value itself, and a failure
 * is a Failure object around a non-null Throwable. isFailure tells the two apart with one
 * instanceof test, so a success value never counts as a failure unless it is itself a Failure.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Result<T>  implements Serializable {

  public static final Companion Companion = new Companion(null);

  public static final boolean isFailure(Object result) {
    return result instanceof Result.Failure;
  }

  public static Object success(Object value) { return value; }
  
  public static final class Failure  implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      this.exception = exception;
    }
    
    @Override
    public boolean equals(Object other) {
      // Two failures are equal when their exceptions are equal, and hashCode agrees with this by
      // using the exception's hash.
      return other instanceof Result.Failure && Intrinsics.areEqual(this.exception, ((Result.Failure)other).exception);
    }

    @Override
    public int hashCode() {
      return this.exception.hashCode();
    }

    @Override
    public String toString() {
      return "Failure(" + this.exception + ")";
    }
  }
  
  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }

}
