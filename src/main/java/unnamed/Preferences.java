package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file, and the remove-ads flag that only the billing code writes.
 */
public class Preferences {

  public final SharedPreferences sharedPreferences;

  public Preferences(Context context) {
    this.sharedPreferences = context.getSharedPreferences("facts", Context.MODE_PRIVATE);
  }

  public boolean areAdsRemoved() {
    return sharedPreferences.getBoolean("ads_removed", false);
  }

  public void setAdsRemoved(boolean removed) {
    sharedPreferences.edit().putBoolean("ads_removed", removed).commit();
  }

}
