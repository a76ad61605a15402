package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Lifecycle owner that also exposes its OnBackPressedDispatcher for back handling.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

  OnBackPressedDispatcher getOnBackPressedDispatcher();

}
