package unnamed;

import android.view.View;

/**
 * Holds a view and answers for its menus: the action mode, back and dismiss.
 */
public abstract class ViewHolder {

  public final View view;

  public ViewHolder(View view) {
    this.view = view;
  }

  public abstract ActionModeHandle getActionMode();

  public abstract boolean onBack();

  public abstract boolean onDismiss();

}
