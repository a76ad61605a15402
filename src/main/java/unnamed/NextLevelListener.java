package unnamed;

import android.app.Dialog;
import android.view.View;

import com.ixvabex.factsgame.LearnActivity;

public class NextLevelListener implements View.OnClickListener {

  public final LearnActivity activity;
  public final Dialog dialog;

  public NextLevelListener(LearnActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // Closes the win dialog, then the learn screen, back to the level list below it.
    dialog.dismiss();
    activity.finish();
  }

}
