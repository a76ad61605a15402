/*
 * Tests of the game rules, billing and ad classes, run against a bare Activity that supplies the
 * context and assets. play() wires a Game to a recording Screen listener and then starts it, so
 * each test can compare the events in the order the game reported them. Screen answers
 * swipeTopCard by calling game.answer, as the real screen does, so a skip carries on into an
 * answer within one call chain. BillingStore is reset after each test because purchases recorded
 * in it are static.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.BillingStore;
import standin.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {

  /**
   * Field initializers run for each test instance, so every test gets a new activity and a new
   * store.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
  private final ProgressStore store = new ProgressStore(activity);

  /** Records what a Game tells its screen, and answers a skip as the screen does. */
  static class Screen implements GameListener {
    final List<String> events = new ArrayList<>();
    Game game;

    /**
     * Answering from inside the callback means a paid skip resolves the current card at once in
     * the requested direction. The events then show the swipe followed by the next question index.
     */
    @Override public void swipeTopCard(boolean right) { events.add("swipe " + right); game.answer(right); }
    @Override public void onQuestionChanged(int index, int total) { events.add(index + "/" + total); }
    @Override public void onStarsChanged(int coins) { events.add("stars " + coins); }
    @Override public void onCoinsChanged(int coins) { events.add("wallet " + coins); }
    @Override public void onSkipAvailable(boolean usable) { events.add("skip " + usable); }
    @Override public void onSkipHelp() { events.add("skip help"); }
    @Override public void onGameWon() { events.add("won"); }
    @Override public void onGameLost() { events.add("lost"); }
  }

  private Screen play(String levelName) {
    Level level = store.getLevel(levelName);
    Screen screen = new Screen();
    screen.game = new Game(store, level, level.getSource(), activity.getAssets());
    // The listener must be set before start(), because start() reports the opening stars, wallet,
    // skip state and question index through it.
    screen.game.setListener(screen);
    screen.game.start();
    return screen;
  }

  @After
  public void reset() {
    BillingStore.resetForTest();
  }

  @Test
  public void aWinWithALostStarKeepsTheRestAndEndsTheRun() {
    Screen screen = play("math");
    // The game opens with 3 stars, a 2-coin wallet, skip usable and question 0 of 6.
    assertEquals("[stars 3, wallet 2, skip true, 0/6]", screen.events.toString());
    boolean[] right = {true, false, true, true, false, true};
    // The first answer is wrong on purpose, so isStarKept drops at once.
    screen.game.answer(!right[0]);
    assertFalse(screen.game.isStarKept());
    for (int i = 1; i < right.length; i++) {
      screen.game.answer(right[i]);
    }
    // Later correct answers restore isStarKept, but isStarKeptOnWin still remembers the earlier
    // miss.
    assertTrue(screen.game.isStarKept());
    assertFalse("a star was lost on the way", screen.game.isStarKeptOnWin());
    // Winning this way leaves the wallet at 2 coins.
    assertEquals(2, screen.game.getCoins());
    assertEquals("won", screen.events.get(screen.events.size() - 1));

    screen.events.clear();
    // Once the game is won, an answer and a skip report nothing and the stored coins stay at 2.
    screen.game.answer(true);
    screen.game.skip();
    assertEquals("the run is over", "[]", screen.events.toString());
    assertEquals(2, store.getCoins());
  }

  @Test
  public void skipIsPaidAndUnavailableWithoutCoins() {
    // With 1 coin the first skip spends it (wallet 0), disables skip and shows skip help. The
    // screen then swipes right and the game moves to 1/6.
    store.setCoins(1);
    Screen screen = play("capitals");
    screen.game.skip();
    assertEquals("[stars 3, wallet 1, skip true, 0/6, wallet 0, skip false, skip help, swipe true, 1/6]",
        screen.events.toString());
    screen.events.clear();
    // With 0 coins a second skip does nothing at all.
    screen.game.skip();
    assertEquals("[]", screen.events.toString());
  }

  @Test
  public void theGameDealsTheLevelsQuestionsAndLearnModeItsTrueFacts() {
    Level level = store.getLevel("dogs");
    // A Game deals 6 cards for dogs, while FactLoader yields only that level's 4 true facts. Its
    // third argument caps the count: 10 leaves all 4 and 2 cuts the list to 2.
    assertEquals(6, new Game(store, level, level.getSource(), activity.getAssets()).getCards().size());
    FactLoader loader = new FactLoader(store, level, 10, activity.getAssets());
    assertEquals(4, loader.getFacts().size());
    assertEquals("Dogs sweat mainly through the pads of their paws.", loader.getFacts().get(0).getDescription());
    assertEquals(2, new FactLoader(store, level, 2, activity.getAssets()).getFacts().size());
  }

  @Test
  public void billingAsksTheStoreAgainOnlyAfterAPurchaseFlow() {
    List<String> heard = new ArrayList<>();
    LevelManager billing = new LevelManager(activity, store);
    billing.attach(new LevelSelectView() {
      @Override public void showMessageRes(int res) { }
      @Override public void onStateChanged(String itemId, boolean isActive) { heard.add(itemId + " " + isActive); }
      @Override public void showMessage(String message) { }
    });
    BillingStore.recordPurchaseForTest(BillingModule.REMOVE_ADS);
    // Only REQUEST_PURCHASE is handled. Code 7 returns false and tells the view nothing, even with
    // a purchase recorded.
    assertFalse(billing.handleActivityResult(7, 0, null));
    assertTrue(heard.isEmpty());
    // The matching request reports remove_ads as active to the attached view and marks the store
    // premium.
    assertTrue(billing.handleActivityResult(BillingModule.REQUEST_PURCHASE, 0, null));
    assertEquals("[remove_ads true]", heard.toString());
    assertTrue(store.isPremium());
  }

  @Test
  public void withoutAdsTheDialogsShowAtOnce() {
    // The interstitial counter is static and grows across tests, so the test compares against the
    // count taken here rather than against zero.
    int ads = InterstitialAd.timesShown();
    store.setAdsRemoved(true);
    AdSession session = new AdController(activity, store).getSession();
    Dialog dialog = new Dialog(activity);
    session.addDialog(dialog);
    // With ads removed, show() displays the queued dialog straight away and shows no interstitial.
    session.show();
    assertTrue(dialog.isShowing());
    assertEquals("no ad", ads, InterstitialAd.timesShown());
  }
}
