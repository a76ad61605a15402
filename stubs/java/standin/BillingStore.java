/*
 * Stand-in for the app store's billing service, which can't be reached here. Every purchase it is
 * asked for ends unpaid, with the store's answer as a message. Only a test's own call to
 * recordPurchaseForTest makes an item owned; nothing in the app calls it.
 */
package standin;

import java.util.HashSet;
import java.util.Set;

public final class BillingStore {

  public static final String UNPAID_MESSAGE = "The purchase was not completed: no payment was made.";

  public interface PurchaseCallback {

    void onPurchaseFailed(String sku, String storeMessage);

  }

  private static final Set<String> OWNED = new HashSet<>();

  private BillingStore() {
  }

  /** Asks for a purchase; the answer is always unpaid. */
  public static void launchPurchase(String sku, PurchaseCallback callback) {
    callback.onPurchaseFailed(sku, UNPAID_MESSAGE);
  }

  public static boolean isOwned(String sku) {
    return OWNED.contains(sku);
  }

  public static void recordPurchaseForTest(String sku) {
    OWNED.add(sku);
  }

  public static void resetForTest() {
    OWNED.clear();
  }

}
