package unnamed;

import android.app.Application;

import java.util.HashMap;

/**
 * The Application: holds the app-wide map the activities share ("level", "justWon") and the
 * preferences.
 */
public class GameApplication extends Application {

  public final HashMap<String, Object> extras = new HashMap<>();
  public Preferences preferences;

  public HashMap<String, Object> getExtras() {
    return extras;
  }

  public Preferences getPreferences() {
    if (preferences == null) {
      preferences = new Preferences(this);
    }
    return preferences;
  }

}
