/*
 * Routes a tap on a level row to the activity. The tapped item is read back from the adapter and
 * cast, so the adapter must hold Level items.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixvabex.factsgame.LevelSelectActivity;

/**
 * Opens an open level; a locked one goes to the unlock path.
 */
public class LevelClickListener implements AdapterView.OnItemClickListener {

  public final LevelSelectActivity activity;

  public LevelClickListener(LevelSelectActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Level level = (Level) parent.getItemAtPosition(position);
    // Locked levels go to the click handler for the unlock path; only unlocked ones open directly.
    if (level.isLocked()) {
      activity.onLevelClicked(level);
    } else {
      activity.openLevel(level);
    }
  }

}
