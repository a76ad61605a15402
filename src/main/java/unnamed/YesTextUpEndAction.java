package unnamed;

import com.ixvabex.factsgame.MainActivity;
import com.ixvabex.factsgame.R;

/**
 * Moves the main menu's yes text back by its offset, in the same time it took to move.
 */
public class YesTextUpEndAction implements Runnable {

  public final MainActivity activity;
  public final long duration;
  public final float yValue;

  public YesTextUpEndAction(MainActivity activity, long duration, float yValue) {
    this.activity = activity;
    this.duration = duration;
    this.yValue = yValue;
  }

  @Override
  public void run() {
    activity.findViewById(R.id.yesText).animate().setDuration(duration).translationYBy(-yValue);
  }

}
