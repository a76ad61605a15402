/*
 * Robolectric tests that check that progress saved through one store object is read back by fresh
 * ones, and that differently named methods on Settings and ProgressStore reach the same stored
 * values. They also check that maps held by two activities and the application's flag check all
 * see one shared map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixvabex.factsgame.FactsApplication;
import com.ixvabex.factsgame.AwardsActivity;
import com.ixvabex.factsgame.LevelSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

  /**
   * Every store in a test is built on this one Application, so the assertions expect a new
   * instance to see what earlier ones wrote.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void savedLevelComesBackFromANewStore() {
    ProgressStore store = new ProgressStore(app);
    // Checks the starting state before anything is saved in this test.
    assertEquals(2, store.getCoins());
    assertFalse(store.getLevel("capitals").isLocked());
    assertFalse(store.getLevel("dogs").isLocked());
    assertTrue(store.getLevel("sport").isLocked());

    Level sport = store.getLevel("sport");
    // Coins set here are read back as stars, and completed as learned, so one stored value answers
    // under two names.
    sport.setCoins(2);
    sport.setLocked(false);
    sport.setCompleted(true);
    store.saveLevel(sport);
    Level again = new ProgressStore(app).getLevel("sport");
    assertEquals(2, again.getStars());
    assertFalse(again.isLocked());
    assertTrue(again.isLearned());
    // Two stars earned out of a total of 60, counted from stored level data by both classes.
    assertEquals(2, new Settings(app).getTotalStars());
    assertEquals(2, new ProgressStore(app).getStarsEarned());
    assertEquals(60, new ProgressStore(app).getTotalStars());
    assertEquals("sport/facts.txt", again.getSource());
    assertEquals(com.ixvabex.factsgame.R.string.sport, again.titleRes);
  }

  @Test
  public void eachNameReachesItsOwnStoredValue() {
    Settings settings = new Settings(app);
    ProgressStore store = new ProgressStore(app);
    settings.markShareRewardClaimed();
    assertTrue(store.isMainMenuSharing());
    assertFalse("a main-menu share is not a learn-mode share", store.isShared());
    // Only after save() does a new Settings report learn-mode sharing.
    store.save();
    assertTrue(new Settings(app).isLearnModeSharing());

    store.markHelpSeen();
    assertTrue(settings.isLearnHelpShown());
    assertFalse(store.isLostStarHelpShown());
    settings.setLostStarHelpShown();
    assertTrue(store.isLostStarHelpShown());
    store.markTipSeen("gameplay");
    assertTrue(store.isHelpShown("gameplay"));
    assertFalse(store.isHelpShown("skip"));
    settings.setSkipHelpShown();
    assertTrue(store.isHelpShown("skip"));

    // Unlocking the award at index 3 makes 1 of the 11 awards count as earned.
    Award award = settings.awards.get(3);
    award.locked = false;
    settings.saveAward(award);
    assertEquals(1, store.getAwardsEarned());
    assertEquals(11, store.getTotalAwards());
  }

  @Test
  public void theAppWideMapIsOneUnderEveryName() {
    LevelSelectActivity levels = Robolectric.buildActivity(LevelSelectActivity.class).create().get();
    AwardsActivity awards = Robolectric.buildActivity(AwardsActivity.class).create().get();
    FactsApplication application = (FactsApplication) app;
    // A put through one activity's map must show up in the other activity's map and in the
    // application's flag check.
    levels.appState.put("justWon", true);
    assertEquals(true, awards.state.get("justWon"));
    assertTrue(application.isFlagSet("justWon"));
    awards.extras.put("justWon", "yes");
    assertFalse("only Boolean.TRUE sets a flag", application.isFlagSet("justWon"));
  }
}
