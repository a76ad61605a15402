/*
 * Opens the credits screen on each click, starting CreditsActivity from the main menu activity
 * held here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixvabex.factsgame.CreditsActivity;
import com.ixvabex.factsgame.MainActivity;

public class CreditsClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public CreditsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The held activity serves both as the Intent's Context and as the starter.
    activity.startActivity(new Intent(activity, CreditsActivity.class));
  }

}
