/*
 * Shows text as long-duration platform toasts from the given context; showMessage is another name
 * for show.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

  public final Context context;

  public Toaster(Context context) {
    this.context = context;
  }

  public void show(String message) {
    Toast.makeText(context, message, Toast.LENGTH_LONG).show();
  }

  public void showMessage(String message) {
    show(message);
  }

}
