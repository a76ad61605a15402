package unnamed;

import android.view.View;

public final class BoundsCheck {

  /**
   * The bounds of a list along one axis, and the extent of each child on it.
   */
  public interface BoundsCallback {

    View getChildAt(int index);

    int getStartBound();

    int getEndBound();

    int getChildStart(View child);

    int getChildEnd(View child);

  }

}
