/*
 * Robolectric tests of LevelSelectActivity in its game and learn modes, which are chosen through
 * the static AppMode.Mode current value. Tests seed progress through a shared ProgressStore, and
 * open() sets the mode before building the activity. row() and tap() force a layout so that the
 * ListView's child rows exist before they are read or clicked. A tap on an open level starts that
 * mode's screen with the level placed in the application extras. A tap on a locked level goes
 * through the BillingStore purchase state and a coin-based unlock. The @After hook clears the
 * recorded purchase and restores game mode, because both are static and would otherwise carry into
 * later tests.
 */
package com.ixvabex.factsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.BillingStore;
import unnamed.AppMode;
import unnamed.GameApplication;
import unnamed.Level;
import unnamed.ProgressStore;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {

  /**
   * Progress set through this store before open() is what the activity shows when it is built.
   */
  private final ProgressStore store = new ProgressStore(RuntimeEnvironment.getApplication());

  @After
  public void reset() {
    BillingStore.resetForTest();
    AppMode.Mode.setCurrent(AppMode.Mode.game());
  }

  private static LevelSelectActivity open(AppMode.Mode mode) {
    // The mode must be set before the build, since the activity reads it to decide its row
    // contents and which screen a tap opens.
    AppMode.Mode.setCurrent(mode);
    LevelSelectActivity activity = Robolectric.buildActivity(LevelSelectActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static View row(LevelSelectActivity activity, int position) {
    ListView list = activity.findViewById(R.id.level_list);
    // measure(0, 0) measures with UNSPECIFIED specs. Laying out down to 10000px then makes the
    // ListView create a child for every row that fits, so with nothing scrolled
    // getChildAt(position) is the row at that position.
    list.measure(0, 0);
    list.layout(0, 0, 480, 10000);
    return list.getChildAt(position);
  }

  private static void tap(LevelSelectActivity activity, int position) {
    ListView list = activity.findViewById(R.id.level_list);
    // The same number is passed as both the position and the id.
    list.performItemClick(row(activity, position), position, position);
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  @Test
  public void gameModeShowsLevelsAndCounters() {
    store.setCoins(7);
    Level capitals = store.getLevel("capitals");
    capitals.setStars(2);
    store.saveLevel(capitals);
    Level sport = store.getLevel("sport");
    LevelSelectActivity activity = open(AppMode.Mode.game());

    // Banner counters are padded to two digits, so 7 coins shows as "07".
    assertEquals("07", text(activity.findViewById(R.id.banner), R.id.coin_text_view));
    // Stars show as earned/maximum: the 2 stars saved on capitals read "02/60".
    assertEquals("02/60", text(activity.findViewById(R.id.banner), R.id.star_text_view));
    // Awards show earned/total, 0 of 11, the same 11 rows the awards list in MainMenuTest holds.
    assertEquals("00/11", text(activity.findViewById(R.id.banner), R.id.award_text_view));
    assertEquals(20, ((ListView) activity.findViewById(R.id.level_list)).getAdapter().getCount());

    View first = row(activity, 0);
    assertEquals("Capitals", text(first, R.id.level_name_text_view));
    assertEquals(View.GONE, first.findViewById(R.id.unlock_layout).getVisibility());
    assertEquals(View.VISIBLE, first.findViewById(R.id.stars_layout).getVisibility());
    // The first two rows (capitals, then dogs) hide the unlock panel. The third row is sport,
    // which is locked, so its unlock panel shows and its count text reads "03".
    assertEquals(View.GONE, row(activity, 1).findViewById(R.id.unlock_layout).getVisibility());
    View locked = row(activity, 2);
    assertTrue(sport.isLocked());
    assertEquals(View.VISIBLE, locked.findViewById(R.id.unlock_layout).getVisibility());
    assertEquals("03", text(locked, R.id.count_text_view));
  }

  @Test
  public void learnModeListsLevelsAndWhetherLearned() {
    Level dogs = store.getLevel("dogs");
    dogs.setLearned(true);
    store.saveLevel(dogs);
    LevelSelectActivity activity = open(AppMode.Mode.learn());
    assertEquals("Capitals", text(row(activity, 0), R.id.level_name_text_view));
    // In learn mode the count slot holds learned or not-learned text instead of a number. Dogs,
    // marked learned above, is row 1.
    assertEquals(activity.getString(R.string.not_learned), text(row(activity, 0), R.id.count_text_view));
    assertEquals(activity.getString(R.string.learned), text(row(activity, 1), R.id.count_text_view));
  }

  @Test
  public void anOpenLevelStartsTheModesScreenWithTheLevel() {
    GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
    LevelSelectActivity activity = open(AppMode.Mode.game());
    // In game mode, tapping row 1 starts GameActivity and leaves dogs in the extras map, which is
    // how the next screen receives the level.
    tap(activity, 1);
    assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertEquals("dogs", ((Level) app.getExtras().get("level")).getName());

    activity = open(AppMode.Mode.learn());
    // In learn mode the same kind of tap starts LearnActivity instead, here with capitals.
    tap(activity, 0);
    assertEquals(LearnActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertEquals("capitals", ((Level) app.getExtras().get("level")).getName());
  }

  @Test
  public void lockedLevelWithoutThePurchaseOnlyPrompts() {
    store.setCoins(50);
    LevelSelectActivity activity = open(AppMode.Mode.game());
    // Position 7 is the locked math level. With no remove_ads purchase recorded, a tap only raises
    // the buy prompt.
    tap(activity, 7);
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.buy_message), text(prompt.getWindow().getDecorView(), android.R.id.message));
    // Confirming goes to the billing layer, which answers with UNPAID_MESSAGE as a toast. Math
    // stays locked, no screen starts and the 50 coins are untouched, so coins alone do not unlock
    // a level here.
    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(BillingStore.UNPAID_MESSAGE, ShadowToast.getTextOfLatestToast());
    assertTrue(new ProgressStore(activity).getLevel("math").isLocked());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals(50, store.getCoins());

    tap(activity, 7);
    prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    // The negative button only dismisses the prompt.
    prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(prompt.isShowing());
  }

  @Test
  public void withThePurchaseCoinsUnlockALevel() {
    // A recorded purchase switches taps on locked levels to the coin-unlock dialog.
    BillingStore.recordPurchaseForTest("remove_ads");
    store.setCoins(4);
    LevelSelectActivity activity = open(AppMode.Mode.game());
    // 4 coins is one short of the 5-coin price, so the dialog carries the plain Unlock title and
    // is closed with OK.
    tap(activity, 7);
    Dialog noCoins = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.Unlock), shadowOf(noCoins).getTitle().toString());
    noCoins.findViewById(R.id.ok).performClick();
    assertFalse(noCoins.isShowing());

    // At exactly 5 coins the price is met: the title names the price and the dialog's wallet reads
    // "05".
    store.setCoins(5);
    tap(activity, 7);
    Dialog unlock = ShadowDialog.getLatestDialog();
    assertEquals("Unlock for 5 coins", shadowOf(unlock).getTitle().toString());
    assertEquals("05", text(unlock.getWindow().getDecorView(), R.id.coin_text_view));
    // Declining keeps both the lock and the coins.
    unlock.findViewById(R.id.no_button).performClick();
    assertFalse(unlock.isShowing());
    assertTrue(store.getLevel("math").isLocked());

    tap(activity, 7);
    unlock = ShadowDialog.getLatestDialog();
    // Unlocking spends all 5 coins, leaving 0, unlocks math and starts the game with it right
    // away.
    unlock.findViewById(R.id.unlock_button).performClick();
    assertEquals(0, store.getCoins());
    assertFalse(store.getLevel("math").isLocked());
    assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void helpShowsOnceByItselfAndFromTheMenu() {
    LevelSelectActivity activity = open(AppMode.Mode.game());
    // In game mode the help dialog opens by itself on the first launch.
    Dialog help = ShadowDialog.getLatestDialog();
    assertTrue(help.isShowing());
    help.findViewById(R.id.ok).performClick();
    assertFalse(help.isShowing());

    // The second build shows no new help, because the first dismissal is remembered.
    open(AppMode.Mode.game());
    assertSame(help, ShadowDialog.getLatestDialog());

    // The help menu item opens a new dialog anyway.
    shadowOf(activity).clickMenuItem(R.id.help);
    assertNotSame(help, ShadowDialog.getLatestDialog());
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void resumeShowsNewStarsAndBackReturnsToTheMainMenu() {
    // The controller is kept so the test can drive pause and resume on the same activity later.
    ActivityController<LevelSelectActivity> controller = Robolectric.buildActivity(LevelSelectActivity.class).setup();
    LevelSelectActivity activity = controller.get();
    ImageView firstStar = (ImageView) ((ViewGroup) row(activity, 0).findViewById(R.id.stars_layout)).getChildAt(0);
    // getCreatedFromResId tells which drawable resource the star came from; capitals starts with
    // no stars.
    assertEquals(R.drawable.star_off, shadowOf(firstStar.getDrawable()).getCreatedFromResId());
    Level capitals = store.getLevel("capitals");
    capitals.setStars(1);
    store.saveLevel(capitals);
    // Stars saved while the activity is running appear only after the pause/resume cycle, when the
    // first star of row 0 switches to star_on.
    controller.pause().resume();
    firstStar = (ImageView) ((ViewGroup) row(activity, 0).findViewById(R.id.stars_layout)).getChildAt(0);
    assertEquals(R.drawable.star_on, shadowOf(firstStar.getDrawable()).getCreatedFromResId());

    // Back explicitly starts MainActivity and finishes this screen, rather than only finishing.
    activity.onBackPressed();
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }
}
