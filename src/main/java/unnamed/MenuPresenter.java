package unnamed;

/**
 * Presents a host's menus and keeps the action mode it started, if any.
 */
public class MenuPresenter {

  public ActionModeHandle actionModeHandle;

  public ActionModeHandle getActionModeHandle() {
    return actionModeHandle;
  }

}
