/*
 * Exposes the billing module's setup and teardown under level-list names: attach sets the view as
 * listener, release disposes the module.
 */
package unnamed;

import android.app.Activity;

/**
 * The level list's name for BillingModule.
 */
public class LevelManager extends BillingModule {

  public LevelManager(Activity activity, ProgressStore progressStore) {
    super(activity, progressStore);
  }

  public void attach(LevelSelectView view) {
    setListener(view);
  }

  public void release() {
    dispose();
  }

}
