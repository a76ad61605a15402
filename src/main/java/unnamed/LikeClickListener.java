/*
 * Click handler that asks the main menu activity to open the app's store listing; it does nothing
 * else.
 */
package unnamed;

import android.view.View;

import com.ixvabex.factsgame.MainActivity;

public class LikeClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public LikeClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openStoreListing();
  }

}
