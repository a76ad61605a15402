/*
 * Robolectric tests of the main menu and the screens it leads to: the splash launch, the animated
 * title letter, navigation buttons, the share reward, the remove-ads menu item, help, awards,
 * credits and the rating offer after a win. start() follows a real launch: it builds
 * SplashActivity, takes the Intent the splash starts and builds MainActivity from that Intent.
 * Coins and flags are read back through new Settings instances. The @After hook clears the static
 * BillingStore state, because the remove-ads test records a purchase into it.
 */
package com.ixvabex.factsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.BillingStore;
import unnamed.AppMode;
import unnamed.Award;
import unnamed.GameApplication;
import unnamed.GameProgress;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

  @After
  public void resetStore() {
    BillingStore.resetForTest();
  }

  private static MainActivity start() {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent next = shadowOf(splash).getNextStartedActivity();
    // The splash must go straight to MainActivity. Passing its Intent on means MainActivity
    // receives exactly what the splash sent.
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  private static Intent click(Activity activity, int buttonId) {
    activity.findViewById(buttonId).performClick();
    // getNextStartedActivity returns null if the click started nothing, so the callers'
    // dereferences would then throw.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void startShowsTheMainMenu() {
    MainActivity main = start();
    assertEquals(main.getString(R.string.title_activity_main), main.getTitle().toString());
    // The title letter textf has a typeface set on it.
    assertNotNull(((TextView) main.findViewById(R.id.textf)).getTypeface());
    for (int id : new int[] {R.id.newGameButton, R.id.learnModeButton, R.id.shareButton, R.id.likeButton,
        R.id.awardsButton, R.id.creditsButton}) {
      assertFalse(((TextView) main.findViewById(id)).getText().toString().isEmpty());
    }
  }

  @Test
  public void titleAnimatesEveryThreeSecondsOnlyWhileResumed() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    ShadowLooper looper = shadowOf(Looper.getMainLooper());
    // Advancing the clock by 3000 ms runs one animation cycle. The next cycle is then posted about
    // three seconds ahead, so the next task lies more than 2000 ms past the current time.
    looper.idleFor(Duration.ofMillis(3000));
    assertTrue("the next animation is scheduled", looper.getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis() + 2000);
    // The animation's end action brings the letter's translationY back to 0, within 0.01.
    assertEquals("the end action moved the letter back", 0f, ((TextView) controller.get().findViewById(R.id.textf)).getTranslationY(), 0.01f);
    // After pause, ten more seconds pass with no task queued: pausing removed the pending cycle,
    // and Duration.ZERO from getNextScheduledTaskTime means the queue is empty.
    controller.pause();
    looper.idleFor(Duration.ofSeconds(10));
    assertEquals(Duration.ZERO, looper.getNextScheduledTaskTime());
  }

  @Test
  public void eachButtonOpensItsScreen() {
    MainActivity main = start();
    Intent intent = click(main, R.id.newGameButton);
    assertEquals(LevelSelectActivity.class.getName(), intent.getComponent().getClassName());
    // The game and learn buttons both open LevelSelectActivity. They differ only in the static
    // mode they set beforehand, which that screen reads.
    assertEquals(AppMode.Mode.game(), AppMode.Mode.current());
    intent = click(main, R.id.learnModeButton);
    assertEquals(LevelSelectActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(AppMode.Mode.learn(), AppMode.Mode.current());
    assertEquals(AwardsActivity.class.getName(), click(main, R.id.awardsButton).getComponent().getClassName());
    assertEquals(CreditsActivity.class.getName(), click(main, R.id.creditsButton).getComponent().getClassName());
    // Like opens the app's store listing with an ACTION_VIEW market URI.
    intent = click(main, R.id.likeButton);
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("market://details?id=com.ixvabex.factsgame", intent.getDataString());
  }

  @Test
  public void shareRewardIsPaidOnce() {
    MainActivity main = start();
    int coins = new Settings(main).getCoins();
    main.findViewById(R.id.shareButton).performClick();
    ShadowActivity.IntentForResult share = shadowOf(main).getNextStartedActivityForResult();
    // This uses the same request code 111 as the learn screen's share, and the share goes through
    // a chooser.
    assertEquals(111, share.requestCode);
    Intent chooser = share.intent;
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The first OK result adds 5 coins and shows a toast announcing them.
    shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, null);
    assertEquals(coins + 5, new Settings(main).getCoins());
    assertTrue(ShadowToast.getTextOfLatestToast().contains("5 extra coins"));
    // Repeating the result adds nothing and only shows the thanks toast.
    shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, null);
    assertEquals(coins + 5, new Settings(main).getCoins());
    assertEquals("Thanks for sharing!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void removeAdsAnswersUnpaidUntilATestPurchase() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    shadowOf(Looper.getMainLooper()).idle();
    Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
    // The item is visible while no purchase is recorded.
    assertTrue(menu.findItem(R.id.action_remove_ads).isVisible());
    // Selecting it with no purchase shows an alert with BillingStore's UNPAID_MESSAGE. The item
    // stays visible and Settings does not mark ads removed.
    main.onOptionsItemSelected(menu.findItem(R.id.action_remove_ads));
    AlertDialog answer = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(BillingStore.UNPAID_MESSAGE, ((TextView) answer.findViewById(android.R.id.message)).getText().toString());
    assertTrue(menu.findItem(R.id.action_remove_ads).isVisible());
    assertFalse(new Settings(main).areAdsRemoved());

    BillingStore.recordPurchaseForTest("remove_ads");
    // After a purchase is recorded, the pause/resume cycle lets the menu pick it up: the item
    // hides and Settings marks ads removed.
    controller.pause().resume();
    assertFalse(menu.findItem(R.id.action_remove_ads).isVisible());
    assertTrue(new Settings(main).areAdsRemoved());
  }

  @Test
  public void helpMenuOpensTheHelpDialog() {
    MainActivity main = start();
    shadowOf(main).clickMenuItem(R.id.help);
    Dialog help = ShadowDialog.getLatestDialog();
    assertTrue(help.isShowing());
    help.findViewById(R.id.ok).performClick();
    assertFalse(help.isShowing());
  }

  @Test
  public void awardsListShowsEarnedAwards() {
    GameProgress progress = new GameProgress(RuntimeEnvironment.getApplication());
    // Award 1 is unlocked and saved before the screen is built, so row 1 reads as earned while row
    // 0 stays locked.
    Award award = progress.awards.get(1);
    award.locked = false;
    progress.saveAward(award);
    AwardsActivity awards = Robolectric.buildActivity(AwardsActivity.class).setup().get();
    assertEquals("Awards", awards.getSupportActionBar().getTitle().toString());
    ListView list = awards.findViewById(R.id.awards_list);
    assertEquals(11, list.getAdapter().getCount());
    // The forced layout creates the rows that getChildAt reads.
    list.measure(0, 0);
    list.layout(0, 0, 480, 2000);
    TextView earned = list.getChildAt(1).findViewById(R.id.award_text);
    TextView locked = list.getChildAt(0).findViewById(R.id.award_text);
    assertEquals(awards.getString(R.string.award_earned), earned.getText().toString());
    assertEquals(awards.getString(R.string.award_locked), locked.getText().toString());
  }

  @Test
  public void creditsLinksStartTheirIntents() {
    CreditsActivity credits = Robolectric.buildActivity(CreditsActivity.class).setup().get();
    assertEquals("1.0.0", ((TextView) credits.findViewById(R.id.versionTextView)).getText().toString());
    assertEquals("https://pixabay.com/", click(credits, R.id.pixabay).getDataString());
    // The email link goes through a chooser, while the other two links are direct view Intents.
    assertEquals(Intent.ACTION_CHOOSER, click(credits, R.id.email).getAction());
    assertEquals("market://details?id=com.ixvabex.factsgame", click(credits, R.id.review).getDataString());
  }

  @Test
  public void justWonOffersRatingOnlyWithTheFlag() {
    start();
    // A normal launch without the justWon flag shows no dialog at all.
    assertNull(ShadowDialog.getLatestDialog());

    GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
    // The flag goes into the application extras map, the same map the level screens use to pass a
    // level.
    app.getExtras().put("justWon", true);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(offer.isShowing());
    // Accepting opens the store listing.
    offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("market://details?id=com.ixvabex.factsgame", shadowOf(main).getNextStartedActivity().getDataString());

    // Nothing in the test clears justWon, so another build offers the rating again.
    Robolectric.buildActivity(MainActivity.class).setup();
    offer = (AlertDialog) ShadowDialog.getLatestDialog();
    offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Declining stores a stop flag in Settings. After that a new MainActivity shows no offer, even
    // with justWon still set.
    assertTrue(new Settings(main).isRateOfferStopped());
    Robolectric.buildActivity(MainActivity.class).setup();
    assertSame("no new offer", offer, ShadowDialog.getLatestDialog());
  }
}
