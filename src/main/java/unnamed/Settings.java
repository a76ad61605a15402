package unnamed;

import android.content.Context;

/**
 * GameProgress under the names the main menu uses.
 */
public class Settings extends GameProgress {

  public Settings(Context context) {
    super(context);
  }

  public boolean hasClaimedShareReward() {
    return isMainMenuSharing();
  }

  public void markShareRewardClaimed() {
    setMainMenuSharing();
  }

  /** True once the player said "No, thanks" to rating the app. */
  public boolean isRateOfferStopped() {
    return sharedPreferences.getBoolean("rate.stopped", false);
  }

  public void stopRateOffer() {
    sharedPreferences.edit().putBoolean("rate.stopped", true).commit();
  }

}
