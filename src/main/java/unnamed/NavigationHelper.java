/*
 * ViewHolder that routes back and dismiss events to the owner's host activity. Back closes all
 * menus and always reports the event handled. Dismiss is refused while an action mode is active,
 * and otherwise closes the menu. getActionMode returns the host menu presenter's handle, or null
 * when the host has no presenter.
 */
package unnamed;

import android.view.View;

public class NavigationHelper extends ViewHolder {

  public final HostActivity.HostCallbacks owner;
  public final HostActivity host;

  public NavigationHelper(HostActivity.HostCallbacks owner, View view, HostActivity host) {
    super(view);
    this.owner = owner;
    this.host = host;
  }

  @Override
  public ActionModeHandle getActionMode() {

    final MenuPresenter menu = owner.host.menuPresenter;

    if (menu == null) {
      return null;
    }

    return menu.getActionModeHandle();

  }

  @Override
  public boolean onBack() {
    owner.host.closeAllMenus();
    return true;
  }

  @Override
  public boolean onDismiss() {
    final HostActivity activity = owner.host;
    if (activity.actionMode != null) {
      return false;
    }

    activity.closeMenu();
    return true;
  }

}
