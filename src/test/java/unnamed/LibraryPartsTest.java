/*
 * Checks small helper classes one contract at a time, each built directly around a bare
 * Robolectric Activity that serves as a Context. The contracts cover caching, equality and string
 * forms, cursor clearing, layout bounds, insets forwarding, overlay attachment, menu dismissal and
 * task forwarding. The tests share only the activity field, which is created anew for each test
 * instance.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.MatrixCursor;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * Owner, name and signature are fixed, so two instances differ only in their bound receiver.
   */
  static class Property extends AbstractPropertyReference {
    final Object receiver;

    Property(Object receiver) {
      this.receiver = receiver;
    }

    @Override public Object getOwner() { return LibraryPartsTest.class; }
    @Override public String getName() { return "size"; }
    @Override public String getSignature() { return "getSize()I"; }
    @Override public Object getBoundReceiver() { return receiver; }
  }

  @Test
  public void lazyComputesOnce() {
    AtomicInteger calls = new AtomicInteger();
    // The initializer counts its calls. The first getValue runs it and yields 1; the second
    // returns the cached 1 and the count stays at 1.
    kotlin.Lazy<Integer> lazy = LazyKt.lazy(calls::incrementAndGet);
    assertFalse(lazy.isInitialized());
    assertEquals(Integer.valueOf(1), lazy.getValue());
    assertEquals(Integer.valueOf(1), lazy.getValue());
    assertEquals(1, calls.get());
  }

  @Test
  public void resultFailureIsOnlyAFailure() {
    Exception cause = new IllegalStateException("x");
    assertTrue(Result.isFailure(new Result.Failure(cause)));
    // isFailure takes the raw value, so null and a success value both count as not failed.
    assertFalse(Result.isFailure(null));
    assertFalse(Result.isFailure(Result.success("value")));
    // Failures with the same cause are equal, and toString wraps the cause's own toString.
    assertEquals(new Result.Failure(cause), new Result.Failure(cause));
    assertEquals("Failure(java.lang.IllegalStateException: x)", new Result.Failure(cause).toString());
  }

  @Test
  public void propertyReferencesCompareOwnerNameSignatureAndReceiver() {
    // Equality includes the receiver, yet receivers "a" and "b" give the same hash even though the
    // two are not equal.
    assertEquals(new Property("a"), new Property("a"));
    assertNotEquals(new Property("a"), new Property("b"));
    assertEquals(new Property("a").hashCode(), new Property("b").hashCode());
    // A null receiver still formats, and the text uses the name "size".
    assertEquals("property size (Kotlin reflection is not available)", new Property(null).toString());
  }

  @Test
  public void cursorClearerClearsOnlySuggestions() {
    SearchView searchView = new SearchView(activity);
    SuggestionsAdapter suggestions = new SuggestionsAdapter(activity, new MatrixCursor(new String[] {"_id"}));
    searchView.setSuggestionsAdapter(suggestions);
    // run() drops the cursor of the SearchView's suggestions adapter, leaving getCursor null.
    new CursorClearer(searchView).run();
    assertNull(suggestions.getCursor());

    searchView.setSuggestionsAdapter(null);
    // With no suggestions adapter set, run() must complete without throwing.
    new CursorClearer(searchView).run();
  }

  @Test
  public void boundsFollowTheLaidOutGroup() {
    ViewGroup group = new ViewGroup(activity) {
      @Override protected void onLayout(boolean changed, int l, int t, int r, int b) { }
    };
    group.setPadding(10, 20, 16, 24);
    View child = new View(activity);
    ItemListView.LayoutParams params = new ItemListView.LayoutParams(50, 60);
    params.setMargins(3, 4, 5, 6);
    group.addView(child);
    child.setLayoutParams(params);
    group.layout(0, 0, 400, 800);
    // The group is 400x800 with padding 10/20/16/24. The child is placed at (13, 24)-(63, 84):
    // left padding 10 plus margin 3, and top padding 20 plus margin 4.
    child.layout(13, 24, 63, 84);

    BoundsCheck.BoundsCallback horizontal = new OrientationHelperAdapter(new ItemListView.LayoutState(group));
    // The horizontal start bound is the left padding, 10, and the end bound is the width minus the
    // right padding, 400 - 16 = 384. A child's start subtracts its left margin (13 - 3 = 10) and
    // its end adds its right margin (63 + 5 = 68).
    assertEquals(10, horizontal.getStartBound());
    assertEquals(384, horizontal.getEndBound());
    assertEquals(10, horizontal.getChildStart(child));
    assertEquals(68, horizontal.getChildEnd(child));
    BoundsCheck.BoundsCallback vertical = new VerticalLayoutAdapter(new ItemListView.LayoutState(group));
    assertSame(child, vertical.getChildAt(0));
    // Vertically the bounds are 20 and 800 - 24 = 776. The child spans 24 - 4 = 20 to 84 + 6 = 90.
    assertEquals(20, vertical.getStartBound());
    assertEquals(776, vertical.getEndBound());
    assertEquals(20, vertical.getChildStart(child));
    assertEquals(90, vertical.getChildEnd(child));
  }

  @Test
  public void insetsListenerHandsTheDelegatesInsetsBack() {
    WindowInsets given = new WindowInsets.Builder().build();
    WindowInsets other = new WindowInsets.Builder().build();
    View view = new View(activity);
    // The delegate receives the given insets wrapped, so unwrap returns that same object, and its
    // wrapped answer comes back unwrapped.
    assertSame(other, new WrappedInsetsListener((v, insets) -> {
      assertSame(given, WindowInsetsCompat.unwrap(insets));
      return WindowInsetsCompat.wrap(other);
    }).onApplyWindowInsets(view, given));
    // A null result from the delegate is returned as null.
    assertNull(new WrappedInsetsListener((v, insets) -> null).onApplyWindowInsets(view, given));
  }

  @Test
  public void viewGroupHolderKeepsTheOverlayInStep() {
    FrameLayout host = new FrameLayout(activity);
    activity.setContentView(host);
    View view = new View(activity);
    ViewGroupHolder holder = new ViewGroupHolder(activity, host, view);
    // Constructing the holder registers it on the host, so wrap(host) returns that same instance.
    assertSame(holder, ViewGroupHolder.wrap(host));
    // Attaching puts the view into the overlay; detaching removes it again, leaving it with no
    // parent.
    holder.onViewAttached(view);
    assertTrue("the overlay holds the view", view.getParent() != null);
    holder.onViewDetached(view);
    assertNull(view.getParent());
  }

  @Test
  public void navigationHelperClosesMenusAndKeepsThemDuringAnActionMode() {
    HostActivity host = new HostActivity();
    NavigationHelper helper = new NavigationHelper(new HostActivity.HostCallbacks(host), new View(activity), host);
    // Before a menu presenter exists there is no action mode; afterwards getActionMode returns the
    // presenter's handle.
    assertNull(helper.getActionMode());
    host.menuPresenter = new MenuPresenter();
    ActionModeHandle mode = () -> { };
    host.menuPresenter.actionModeHandle = mode;
    assertSame(mode, helper.getActionMode());

    host.menuOpen = true;
    host.actionMode = mode;
    // While an action mode is active, onDismiss refuses and the menu stays open.
    assertFalse(helper.onDismiss());
    assertTrue(host.menuOpen);
    // onBack handles it instead: it closes the menu and ends the action mode.
    assertTrue(helper.onBack());
    assertFalse(host.menuOpen);
    assertNull(host.actionMode);
    host.menuOpen = true;
    // With no action mode left, onDismiss closes the menu and returns true.
    assertTrue(helper.onDismiss());
    assertFalse(host.menuOpen);
  }

  @Test
  public void runnablesForwardToTheirTask() {
    StringBuilder calls = new StringBuilder();
    TaskRunner runner = new TaskRunner() {
      @Override public void runTask() { calls.append("run "); }
      @Override public void finishTask() { calls.append("finish"); }
    };
    // RunnableCaller runs the task and GroupRunnable finishes it. The expected string fixes this
    // order and shows that each calls its method exactly once.
    new RunnableCaller(runner).run();
    new GroupRunnable(runner).run();
    assertEquals("run finish", calls.toString());
  }
}
