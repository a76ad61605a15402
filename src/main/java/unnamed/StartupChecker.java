package unnamed;

import com.ixvabex.factsgame.LevelSelectActivity;

/**
 * Shows the gameplay help by itself on the first visit of the level list.
 */
public class StartupChecker {

  public final LevelSelectActivity activity;
  public final ProgressStore progressStore;

  public StartupChecker(LevelSelectActivity activity, ProgressStore progressStore) {
    this.activity = activity;
    this.progressStore = progressStore;
  }

  public void check() {
    if (!progressStore.isHelpShown("gameplay")) {
      activity.showHelpDialog();
    }
  }

}
