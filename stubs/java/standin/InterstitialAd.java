/*
 * Stand-in for an ad network's full-screen interstitial ad, which can't be reached here. Showing
 * it counts the showing and closes it at once, which runs the closed callback.
 */
package standin;

public final class InterstitialAd {

  private static int shown;

  public void show(Runnable onClosed) {
    shown++;
    onClosed.run();
  }

  public static int timesShown() {
    return shown;
  }

}
