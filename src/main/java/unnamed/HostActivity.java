package unnamed;

/**
 * The menu state of a host: its presenter, its action mode and whether a menu is open.
 */
public class HostActivity {

  public MenuPresenter menuPresenter;
  public ActionModeHandle actionMode;
  public boolean menuOpen;

  public void closeMenu() {
    menuOpen = false;
  }

  /** Closes the menu and ends the action mode. */
  public void closeAllMenus() {
    closeMenu();
    if (actionMode != null) {
      actionMode.finish();
      actionMode = null;
    }
  }

  public static class HostCallbacks {

    public final HostActivity host;

    public HostCallbacks(HostActivity host) {
      this.host = host;
    }

  }

}
