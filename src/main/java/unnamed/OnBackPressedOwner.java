/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher for back handling.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {

  OnBackPressedDispatcher getOnBackPressedDispatcher();

}
