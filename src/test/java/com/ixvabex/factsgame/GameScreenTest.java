/*
 * Robolectric tests that play the game screen on the capitals level. They drive it through the
 * answer buttons, a touch fling, the skip button and the menu, then check the title, top card,
 * stars, coins, dialogs and saved progress. Before each test the level is put in the application's
 * extras, and every activity build and answer is followed by idling the main looper so that posted
 * work has run. Answers come from CAPITALS, so its order must match the facts file. A help that
 * must not reappear is checked by asserting that the latest dialog is still the same object.
 */
package com.ixvabex.factsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvabex.factsgame.view.cards.SwipeFlingAdapterView;
import com.varunest.sparkbutton.SparkButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GameApplication;
import unnamed.ProgressStore;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {

  /** The right answers to capitals/facts.txt, in order. */
  private static final boolean[] CAPITALS = {true, false, true, true, false, true};

  /**
   * The test environment's application, cast to the app's class for its extras map.
   */
  private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();
  /**
   * Saved progress is read here and through fresh ProgressStore instances after play.
   */
  private final ProgressStore store = new ProgressStore(app);

  @Before
  public void chooseLevel() {
    // Runs before each test, so the level is in the extras before any activity is built.
    app.getExtras().put("level", store.getLevel("capitals"));
  }

  private GameActivity play() {
    // setup() takes the activity from create through resume and makes it visible; the idle then
    // runs anything posted.
    GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static void answer(GameActivity activity, boolean yes) {
    // A click on yes or no, then an idle, so work posted by the click has run before the caller
    // asserts.
    activity.findViewById(yes ? R.id.yes_button : R.id.no_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static String topCard(GameActivity activity) {
    // The stack's selected view is the top card.
    SwipeFlingAdapterView stack = activity.findViewById(R.id.frame);
    return text(stack.getSelectedView(), R.id.fact_text_view);
  }

  private static boolean[] stars(GameActivity activity) {
    // Checked state of the star buttons, in the order star1, star2, star3.
    return new boolean[] {((SparkButton) activity.findViewById(R.id.star1)).isChecked(),
        ((SparkButton) activity.findViewById(R.id.star2)).isChecked(),
        ((SparkButton) activity.findViewById(R.id.star3)).isChecked()};
  }

  @Test
  public void startShowsTheFirstCardStarsCoinsAndHelpOnce() {
    GameActivity activity = play();
    // The title holds the level name and position 1 of 6, with spacing exactly as the screen
    // formats it.
    assertEquals("Capitals  1 / 6  ", text(activity.getWindow().getDecorView(), R.id.title_text_view));
    assertEquals("Paris is the capital of France.", topCard(activity));
    SwipeFlingAdapterView stack = activity.findViewById(R.id.frame);
    assertNotNull(((ImageView) stack.getSelectedView().findViewById(R.id.cardImage)).getDrawable());
    assertTrue(java.util.Arrays.equals(new boolean[] {true, true, true}, stars(activity)));
    // A fresh store starts with 2 coins; the win and skip tests build on this count.
    assertEquals("2", text(activity.getWindow().getDecorView(), R.id.coin_text_view));
    Dialog help = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.help_gameplay), text(help.getWindow().getDecorView(), R.id.help_text));
    help.findViewById(R.id.ok).performClick();
    assertFalse(help.isShowing());

    // A second start shows no new dialog: the latest is still the dismissed help, so the gameplay
    // help appears only once.
    play();
    assertSame(help, ShadowDialog.getLatestDialog());
  }

  @Test
  public void wrongAnswersTurnStarsOffInOrderAndTheThirdLoses() {
    GameActivity activity = play();
    Dialog gameplayHelp = ShadowDialog.getLatestDialog();
    // A right answer moves to card 2 and opens no dialog.
    answer(activity, CAPITALS[0]);
    assertEquals("Capitals  2 / 6  ", text(activity.getWindow().getDecorView(), R.id.title_text_view));
    assertEquals("Sydney is the capital of Australia.", topCard(activity));
    assertSame("a right answer shows no help", gameplayHelp, ShadowDialog.getLatestDialog());

    // The first wrong answer turns star1 off and shows the lost-a-star help.
    answer(activity, !CAPITALS[1]);
    assertTrue(java.util.Arrays.equals(new boolean[] {false, true, true}, stars(activity)));
    Dialog lostStarHelp = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.help_lost_a_star), text(lostStarHelp.getWindow().getDecorView(), R.id.help_text));
    lostStarHelp.findViewById(R.id.ok).performClick();

    answer(activity, !CAPITALS[2]);
    assertTrue(java.util.Arrays.equals(new boolean[] {false, false, true}, stars(activity)));
    assertSame("the lost-star help shows once", lostStarHelp, ShadowDialog.getLatestDialog());

    // The third wrong answer clears the last star and shows the lost dialog; its restart button
    // starts a new GameActivity.
    answer(activity, !CAPITALS[3]);
    assertTrue(java.util.Arrays.equals(new boolean[] {false, false, false}, stars(activity)));
    Dialog lost = ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.Sorry_you_lost), shadowOf(lost).getTitle().toString());
    lost.findViewById(R.id.restart_button).performClick();
    assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void winningStoresStarsPaysCoinsAndSetsJustWon() {
    GameActivity activity = play();
    // All six answers are right, so every star is kept.
    for (boolean right : CAPITALS) {
      answer(activity, right);
    }
    Dialog win = ShadowDialog.getLatestDialog();
    // The win pays 3 coins: the dialog shows them padded as 03, and the store goes from 2 to 5.
    assertEquals("You won 3 coins!", shadowOf(win).getTitle().toString());
    assertEquals("03", text(win.getWindow().getDecorView(), R.id.coin_text_view));
    assertEquals(3, new ProgressStore(activity).getLevel("capitals").getStars());
    assertEquals(2 + 3, new ProgressStore(activity).getCoins());
    // The win also leaves a justWon flag in the application extras.
    assertEquals(Boolean.TRUE, app.getExtras().get("justWon"));
    win.findViewById(R.id.next_level_button).performClick();
    assertEquals(LevelSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aFlingAnswersLikeTheButtons() {
    GameActivity activity = play();
    SwipeFlingAdapterView stack = activity.findViewById(R.id.frame);
    View card = stack.getSelectedView();
    long now = SystemClock.uptimeMillis();
    // The touch starts at the stack's horizontal centre, 100 px down.
    float x = stack.getWidth() / 2f;
    card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 100, 0));
    // Moving left by half the stack width, then lifting 100 ms after the touch began, makes a left
    // fling.
    card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - stack.getWidth() / 2f, 100, 0));
    card.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - stack.getWidth() / 2f, 100, 0));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Capitals  2 / 6  ", text(activity.getWindow().getDecorView(), R.id.title_text_view));
    // Card 1 is true, so a left fling counts as a wrong answer and turns star1 off.
    assertTrue("a fling left on a true statement is wrong", !stars(activity)[0]);
  }

  @Test
  public void skipPaysAndAnswersRightUntilTheCoinsRunOut() {
    GameActivity activity = play();
    Dialog gameplayHelp = ShadowDialog.getLatestDialog();
    View skip = activity.findViewById(R.id.skipButton);
    // With 2 coins the skip button is fully opaque.
    assertEquals(1f, skip.getAlpha(), 0f);
    // The first skip costs one coin (2 to 1), moves to card 2 as a right answer, keeps star1 and
    // shows the skip help.
    skip.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("1", text(activity.getWindow().getDecorView(), R.id.coin_text_view));
    assertEquals("Capitals  2 / 6  ", text(activity.getWindow().getDecorView(), R.id.title_text_view));
    assertTrue(stars(activity)[0]);
    Dialog skipHelp = ShadowDialog.getLatestDialog();
    assertNotSame(gameplayHelp, skipHelp);
    assertEquals(activity.getString(R.string.help_skip_title), shadowOf(skipHelp).getTitle().toString());

    // The second skip spends the last coin, shows no help again, and dims the button to 0.2 alpha.
    skip.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertSame("the skip help shows once", skipHelp, ShadowDialog.getLatestDialog());
    assertEquals(0, new ProgressStore(activity).getCoins());
    assertEquals(0.2f, skip.getAlpha(), 0.001f);

    // With no coins left the skip does nothing: the title stays at card 3, where the second skip
    // left it.
    skip.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Capitals  3 / 6  ", text(activity.getWindow().getDecorView(), R.id.title_text_view));
  }

  @Test
  public void backAndHelpMenu() {
    GameActivity activity = play();
    // The help menu item opens the dialog titled with the gameplay help.
    shadowOf(activity).clickMenuItem(R.id.help);
    assertEquals(activity.getString(R.string.help_gameplay_title), shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
    // Back leaves the game for the level list.
    activity.onBackPressed();
    assertEquals(LevelSelectActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }
}
