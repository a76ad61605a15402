/*
 * Robolectric tests of LearnActivity, the screen that pages through a level's facts. Before each
 * test the capitals level from a new ProgressStore goes into the application's extras map under
 * "level". learn() then builds the activity and drains the main looper, so the pager, title and
 * dialogs exist when assertions run. Tests drive the screen with clicks through press() and then
 * check the title text, the stored progress and the latest dialog or toast. The help-once check
 * depends on the dismissal being remembered across two activity builds within one test.
 */
package com.ixvabex.factsgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.GameApplication;
import unnamed.ProgressStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearnScreenTest {

  /**
   * Cast to GameApplication because the level reaches the activity through the application's
   * extras map, not through the launching Intent.
   */
  private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();

  @Before
  public void chooseLevel() {
    // This has to run before learn(), because the activity reads the level from the extras while
    // it is being created.
    app.getExtras().put("level", new ProgressStore(app).getLevel("capitals"));
  }

  private static LearnActivity learn() {
    LearnActivity activity = Robolectric.buildActivity(LearnActivity.class).setup().get();
    // Idling runs posted work such as pager setup and the automatic help dialog; without it
    // getLatestDialog and the pager's children could still be missing.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static String title(Activity activity) {
    // The title TextView sits in the toolbar, so the lookup starts from the decor view rather than
    // the content view.
    return text(activity.getWindow().getDecorView(), R.id.title_text_view);
  }

  private static void press(Activity activity, int id) {
    activity.findViewById(id).performClick();
    // Some effects of a click are posted, so idling lets page changes and dialogs settle before
    // the next assertion.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void openShowsTheFirstFactCoinsAndHelpOnce() {
    LearnActivity activity = learn();
    // The title joins the level name with "page / total", and the trailing spaces are part of the
    // text. Capitals has 4 facts, so the screen opens on "1 / 4".
    assertEquals("Capitals  1 / 4  ", title(activity));
    ViewPager pager = activity.findViewById(R.id.container);
    assertEquals("Paris is the capital of France.", text(pager.getChildAt(0), R.id.fact_text_view));
    assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.cardImage)).getDrawable());
    // The wallet opens at 2 coins; the share test adds 5 to this same value.
    assertEquals("2", text(activity.getWindow().getDecorView(), R.id.coin_text_view));
    Dialog help = ShadowDialog.getLatestDialog();
    assertTrue(help.isShowing());
    help.findViewById(R.id.ok).performClick();
    assertFalse(help.isShowing());

    // A second build must not reopen help. The latest dialog is still the one already dismissed,
    // so the first dismissal was remembered.
    learn();
    assertSame(help, ShadowDialog.getLatestDialog());
    // The help menu item builds a new dialog even after the automatic one has been dismissed.
    shadowOf(activity).clickMenuItem(R.id.help);
    assertTrue(ShadowDialog.getLatestDialog() != help && ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void theLastPageCompletesTheLevelOnce() {
    LearnActivity activity = learn();
    press(activity, R.id.rightButton);
    assertEquals("Capitals  2 / 4  ", title(activity));
    press(activity, R.id.leftButton);
    assertEquals("Capitals  1 / 4  ", title(activity));
    press(activity, R.id.rightButton);
    press(activity, R.id.rightButton);
    // Two presses from page 2 back to page 1 and then on reach page 3. The dialog seen there is
    // kept so the win dialog can be told apart from it.
    Dialog before = ShadowDialog.getLatestDialog();
    // Moving onto page 4 of 4 completes the level: it is marked completed and the wallet goes from
    // 2 to 3.
    press(activity, R.id.rightButton);
    assertEquals("Capitals  4 / 4  ", title(activity));
    ProgressStore store = new ProgressStore(activity);
    assertTrue(store.getLevel("capitals").isCompleted());
    assertEquals(3, store.getCoins());
    Dialog win = ShadowDialog.getLatestDialog();
    assertTrue(win != before && win.isShowing());
    // The win dialog pads the coin count to two digits, so the one reward coin shows as "01".
    assertEquals("01", text(win.getWindow().getDecorView(), R.id.coin_text_view));
    win.findViewById(R.id.next_level_button).performClick();
    assertFalse(win.isShowing());
    assertTrue(activity.isFinishing());

    // This reopens the completed level and pages straight to the last fact. The coins stay at 3,
    // so the completion reward is not paid a second time.
    LearnActivity again = learn();
    ((ViewPager) again.findViewById(R.id.container)).setCurrentItem(3);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, new ProgressStore(again).getCoins());
  }

  @Test
  public void shareSendsAScreenshotAndPaysOnce() {
    LearnActivity activity = learn();
    press(activity, R.id.shareButton);
    // Share starts an activity for result with request code 111. The Intent it starts carries the
    // actual share Intent in EXTRA_INTENT.
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(111, started.requestCode);
    Intent share = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("image/jpeg", share.getType());
    Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
    // The screenshot is written as a JPEG under the cache directory's images folder and is offered
    // through a FileProvider with this authority.
    assertEquals("com.example.factsgame.fileprovider", uri.getAuthority());
    File jpeg = new File(activity.getCacheDir(), "images/screenshot.jpg");
    assertTrue(jpeg.length() > 0);

    // An OK result pays the share reward: 2 + 5 = 7, both in the store and on the coin counter.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    assertEquals(2 + 5, new ProgressStore(activity).getCoins());
    assertEquals("7", text(activity.getWindow().getDecorView(), R.id.coin_text_view));
    assertFalse("the shared screenshot is removed after the share", jpeg.exists());
    // A second OK result pays nothing; the coins stay at 7 and a thanks toast is shown instead.
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
    assertEquals(7, new ProgressStore(activity).getCoins());
    assertEquals("Thanks for sharing!", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void upReturnsToTheLevelList() {
    LearnActivity activity = learn();
    // The home (Up) item just finishes the activity, which returns the user to the level list.
    shadowOf(activity).clickMenuItem(android.R.id.home);
    assertTrue(activity.isFinishing());
  }
}
