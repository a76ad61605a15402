package unnamed;

import android.os.Bundle;

/**
 * A move between two states; its arguments travel in a Bundle.
 */
public final class StateTransition {

  public static class TransitionArgs {

    public final Bundle arguments;

    public TransitionArgs(Bundle arguments) {
      this.arguments = arguments;
    }

  }

}
