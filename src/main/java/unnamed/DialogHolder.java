package unnamed;

import android.app.Dialog;

/**
 * The game screen's name for AdSession.
 */
public class DialogHolder extends AdSession {

  public DialogHolder(AdController controller) {
    super(controller);
  }

  public void setDialog(Dialog dialog) {
    addDialog(dialog);
  }

}
