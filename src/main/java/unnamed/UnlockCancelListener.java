/*
 * Cancel handler for the unlock dialog. It only dismisses the dialog, so no coins are spent and
 * nothing is saved.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ixvabex.factsgame.LevelSelectActivity;

public class UnlockCancelListener implements View.OnClickListener {

  public final LevelSelectActivity activity;
  public final Dialog dialog;

  public UnlockCancelListener(LevelSelectActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }

}
