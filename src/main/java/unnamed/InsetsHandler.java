/*
 * Maps a view and its window insets to the resulting insets.
 */
package unnamed;

import android.view.View;

public interface InsetsHandler {

  WindowInsetsCompat apply(View view, WindowInsetsCompat insets);

}
