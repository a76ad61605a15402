/*
 * Dismisses the dialog whose button it handles; which button was pressed does not change anything,
 * and nothing is bought.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixvabex.factsgame.LevelSelectActivity;

public class BuyLaterListener implements DialogInterface.OnClickListener {

  public final LevelSelectActivity activity;

  public BuyLaterListener(LevelSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

}
