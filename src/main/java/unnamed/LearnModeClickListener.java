/*
 * Sets the static app mode to learn and then opens the level list. The mode stays learn until
 * something sets it again.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixvabex.factsgame.LevelSelectActivity;
import com.ixvabex.factsgame.MainActivity;

public class LearnModeClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public LearnModeClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    AppMode.Mode.setCurrent(AppMode.Mode.learn());
    activity.startActivity(new Intent(activity, LevelSelectActivity.class));
  }

}
