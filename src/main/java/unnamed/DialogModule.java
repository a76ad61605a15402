package unnamed;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows a message or an error in a dialog with an OK button.
 */
public class DialogModule {

  public final Activity activity;

  public DialogModule(Activity activity) {
    this.activity = activity;
  }

  public void showMessage(String message) {
    new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
  }

  public void showError(String message) {
    new AlertDialog.Builder(activity).setTitle(android.R.string.dialog_alert_title).setMessage(message)
        .setPositiveButton(android.R.string.ok, null).show();
  }

}
