package unnamed;

import com.ixvabex.factsgame.MainActivity;
import com.ixvabex.factsgame.R;

/**
 * Moves the main menu's letter f back by its offset, in the same time it took to move.
 */
public class TextfUpEndAction implements Runnable {

  public final MainActivity activity;
  public final long duration;
  public final float yValue;

  public TextfUpEndAction(MainActivity activity, long duration, float yValue) {
    this.activity = activity;
    this.duration = duration;
    this.yValue = yValue;
  }

  @Override
  public void run() {
    activity.findViewById(R.id.textf).animate().setDuration(duration).translationYBy(-yValue);
  }

}
