package unnamed;

import android.app.Activity;

import standin.InterstitialAd;

/**
 * Shows a screen's end-of-level dialogs after an interstitial ad, or at once when ads are removed.
 */
public class AdController {

  public final Activity activity;
  public final ProgressStore progress;
  public final InterstitialAd ad = new InterstitialAd();

  public AdController(Activity activity, ProgressStore progress) {
    this.activity = activity;
    this.progress = progress;
  }

  public AdSession getSession() {
    return new AdSession(this);
  }

}
