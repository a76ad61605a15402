package unnamed;

import androidx.appcompat.app.AlertDialog;

import com.ixvabex.factsgame.MainActivity;
import com.ixvabex.factsgame.R;

/**
 * After a good win, congratulates the player and offers to rate the app, until the player says
 * "No, thanks".
 */
public class JustWonModule {

  public final MainActivity activity;
  public final Settings settings;

  public JustWonModule(MainActivity activity, Settings settings) {
    this.activity = activity;
    this.settings = settings;
  }

  public void show() {
    if (settings.isRateOfferStopped()) {
      return;
    }
    new AlertDialog.Builder(activity)
        .setTitle(R.string.rta_dialog_title)
        .setMessage(R.string.rta_dialog_message)
        .setPositiveButton(R.string.rta_dialog_ok, (dialog, which) -> activity.openStoreListing())
        .setNegativeButton(R.string.rta_dialog_no, (dialog, which) -> settings.stopRateOffer())
        .show();
  }

}
