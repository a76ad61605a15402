package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ixvabex.factsgame.LevelSelectActivity;

/**
 * Pays the level's cost from the coins it was given, unlocks and saves the level, and opens it.
 */
public class UnlockConfirmListener implements View.OnClickListener {

  public final LevelSelectActivity activity;
  public final Level level;
  public final int coins;
  public final Dialog dialog;

  public UnlockConfirmListener(LevelSelectActivity activity, Level level, int coins, Dialog dialog) {
    this.activity = activity;
    this.level = level;
    this.coins = coins;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    ProgressStore progressStore = new ProgressStore(activity);
    progressStore.setCoins(coins - level.getCost());
    level.setLocked(false);
    progressStore.saveLevel(level);
    dialog.dismiss();
    activity.openLevel(level);
  }

}
