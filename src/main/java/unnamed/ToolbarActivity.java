package unnamed;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * An AppCompatActivity whose action bar is the layout's toolbar, when the layout has one.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

  public void attachToolbar(Toolbar toolbar) {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
  }

  /**
   * The support action bar, or null when the activity has none.
   */
  public Bar supportBar() {
    ActionBar actionBar = getSupportActionBar();
    return actionBar == null ? null : new Bar(actionBar);
  }

  public static class Bar {

    public final ActionBar actionBar;

    public Bar(ActionBar actionBar) {
      this.actionBar = actionBar;
    }

    public void setHomeUp(boolean up) {
      actionBar.setDisplayHomeAsUpEnabled(up);
    }

    public void setHomeShown(boolean shown) {
      actionBar.setDisplayShowHomeEnabled(shown);
    }

  }

}
