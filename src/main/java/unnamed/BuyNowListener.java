/*
 * On a dialog button click, starts the purchase through the level screen's level manager. The
 * dialog is not dismissed here.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixvabex.factsgame.LevelSelectActivity;

public class BuyNowListener implements DialogInterface.OnClickListener {

  public final LevelSelectActivity activity;

  public BuyNowListener(LevelSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.levelManager.launchPurchase();
  }

}
