package unnamed;

import android.app.Activity;
import android.content.Intent;

import standin.BillingStore;

/**
 * The remove-ads purchase. It keeps the remove-ads flag as the store last reported it and tells
 * its listener what the store answers.
 */
public class BillingModule implements BillingStore.PurchaseCallback {

  public static final String REMOVE_ADS = "remove_ads";
  public static final int REQUEST_PURCHASE = 1001;

  public final Activity activity;
  public final Preferences preferences;
  public BillingListener listener;

  public BillingModule(Activity activity, Preferences preferences) {
    this.activity = activity;
    this.preferences = preferences;
  }

  public void setListener(BillingListener listener) {
    this.listener = listener;
  }

  public void launchPurchase() {
    BillingStore.launchPurchase(REMOVE_ADS, this);
  }

  @Override
  public void onPurchaseFailed(String sku, String storeMessage) {
    if (listener != null) {
      listener.onBillingError(storeMessage);
    }
  }

  /** Asks the store whether remove-ads is owned, keeps the answer and reports it. */
  public void refresh() {
    boolean owned = BillingStore.isOwned(REMOVE_ADS);
    preferences.setAdsRemoved(owned);
    if (listener != null) {
      listener.onItemChanged(REMOVE_ADS, owned);
    }
  }

  /** A purchase flow that returns through the activity is checked again with the store. */
  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode != REQUEST_PURCHASE) {
      return false;
    }
    refresh();
    return true;
  }

  public void dispose() {
    listener = null;
  }

}
