/*
 * Click handler that first dismisses the given dialog and then calls the game activity's
 * goToLevelSelect, so one tap closes the dialog and leaves the level.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ixvabex.factsgame.GameActivity;

public class DismissClickListener implements View.OnClickListener {

  public final GameActivity activity;
  public final Dialog dialog;

  public DismissClickListener(GameActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    activity.goToLevelSelect();
  }

}
