/*
 * Builds a new help dialog on each call to show, fills its text from the gameplay help string and
 * makes the OK button dismiss it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.ixvabex.factsgame.R;

/**
 * The main menu's help dialog; its OK button closes it.
 */
public class HelpModule {

  public final Activity activity;
  public final Settings settings;

  public HelpModule(Activity activity, Settings settings) {
    this.activity = activity;
    this.settings = settings;
  }

  public void show() {
    // Declared final so that the OK button's lambda can capture it and dismiss it.
    final Dialog dialog = new Dialog(activity);
    dialog.setContentView(R.layout.dialog_help);
    dialog.setTitle(R.string.help_gameplay_title);
    ((TextView) dialog.findViewById(R.id.help_text)).setText(R.string.help_gameplay);
    dialog.findViewById(R.id.ok).setOnClickListener(view -> dialog.dismiss());
    dialog.show();
  }

}
