package unnamed;

import android.app.Activity;
import android.view.View;

import com.ixvabex.factsgame.LearnActivity;
import com.ixvabex.factsgame.MainActivity;

/**
 * Shares the app from the main menu, or a screenshot of the fact from the learn screen.
 */
public class ShareClickListener implements View.OnClickListener {

  public final Activity activity;

  public ShareClickListener(MainActivity activity) {
    this.activity = activity;
  }

  public ShareClickListener(LearnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity instanceof MainActivity) {
      MainActivity.launchShare((MainActivity) activity);
    } else {
      ((LearnActivity) activity).shareScreenshot();
    }
  }

}
