package unnamed;

import com.ixvabex.factsgame.MainActivity;

/**
 * Animates the main menu's title once, then schedules the next time.
 */
public class PollRunnable implements Runnable {

  public final MainActivity activity;

  public PollRunnable(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.animateRandomAnswer();
    activity.scheduleNextAnimation();
  }

}
