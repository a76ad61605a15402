/*
 * Opens the awards screen from the main menu when its view is clicked, by starting AwardsActivity
 * with an explicit intent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixvabex.factsgame.AwardsActivity;
import com.ixvabex.factsgame.MainActivity;

public class AwardsClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public AwardsClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startActivity(new Intent(activity, AwardsActivity.class));
  }

}
