/*
 * Dismisses the dialog given at construction when its OK view on the learn screen is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ixvabex.factsgame.LearnActivity;

public class LearnHelpOkListener implements View.OnClickListener {

  public final LearnActivity activity;
  public final Dialog dialog;

  public LearnHelpOkListener(LearnActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }

}
