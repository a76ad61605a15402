/*
 * Skip button handler: each click is passed to the game activity's game object through skip().
 */
package unnamed;

import android.view.View;

import com.ixvabex.factsgame.GameActivity;

public class SkipClickListener implements View.OnClickListener {

  public final GameActivity activity;

  public SkipClickListener(GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.game.skip();
  }

}
