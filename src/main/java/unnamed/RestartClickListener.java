/*
 * Click handler that first dismisses the given dialog and then calls the game activity's
 * restartActivity, so one tap closes the dialog and restarts the screen.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ixvabex.factsgame.GameActivity;

public class RestartClickListener implements View.OnClickListener {

  public final GameActivity activity;
  public final Dialog dialog;

  public RestartClickListener(GameActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    activity.restartActivity();
  }

}
