/*
 * Starts a game from the main menu by opening the level list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixvabex.factsgame.LevelSelectActivity;
import com.ixvabex.factsgame.MainActivity;

public class NewGameClickListener implements View.OnClickListener {

  public final MainActivity activity;

  public NewGameClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The current mode is switched to game before the level list is started, so it is already set
    // when that screen is created.
    AppMode.Mode.setCurrent(AppMode.Mode.game());
    activity.startActivity(new Intent(activity, LevelSelectActivity.class));
  }

}
