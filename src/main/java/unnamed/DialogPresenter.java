/*
 * Creates DialogHolders bound to itself, so their dialogs wait for its ad unless the player is
 * premium.
 */
package unnamed;

import android.app.Activity;

/**
 * The game screen's name for AdController.
 */
public class DialogPresenter extends AdController {

  public DialogPresenter(Activity activity, ProgressStore progress) {
    super(activity, progress);
  }

  public DialogHolder newDialogHolder() {
    return new DialogHolder(this);
  }

}
