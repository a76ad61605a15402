/*
 * Collects dialogs and then shows them in the order they were added. A premium player sees them at
 * once; anyone else sees them only when the controller's interstitial ad calls back.
 */
package unnamed;

import android.app.Dialog;

import java.util.ArrayList;

/**
 * The dialogs to show once the ad closes.
 */
public class AdSession {

  public final AdController controller;
  public final ArrayList<Dialog> dialogs = new ArrayList<>();

  public AdSession(AdController controller) {
    this.controller = controller;
  }

  public void addDialog(Dialog dialog) {
    dialogs.add(dialog);
  }

  public void show() {
    if (controller.progress.isPremium()) {
      showDialogs();
    } else {
      // The method reference defers the dialogs until the ad's callback runs.
      controller.ad.show(this::showDialogs);
    }
  }

  private void showDialogs() {
    for (Dialog dialog : dialogs) {
      dialog.show();
    }
  }

}
