package unnamed;

import com.ixvabex.factsgame.MainActivity;
import com.ixvabex.factsgame.R;

/**
 * Moves the main menu's no text back by its offset, in the same time it took to move.
 */
public class NoTextLeftEndAction implements Runnable {

  public final MainActivity activity;
  public final long duration;
  public final float xValue;

  public NoTextLeftEndAction(MainActivity activity, long duration, float xValue) {
    this.activity = activity;
    this.duration = duration;
    this.xValue = xValue;
  }

  @Override
  public void run() {
    activity.findViewById(R.id.noText).animate().setDuration(duration).translationXBy(-xValue);
  }

}
