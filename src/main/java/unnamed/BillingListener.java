package unnamed;

/**
 * Told what the billing module learns from the store.
 */
public interface BillingListener {

  void showMessage(int messageId);

  /** An item's purchase state, as the store reports it. */
  void onItemChanged(String itemId, boolean isActive);

  /** The store's answer when a purchase did not go through. */
  void onBillingError(String errorMessage);

}
