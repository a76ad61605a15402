/*
 * Forwards each BillingListener callback to a level-list method: message resources go to
 * showMessageRes, item changes to onStateChanged, and billing error text to the string
 * showMessage.
 */
package unnamed;

/**
 * The level list as a BillingListener, under its own names.
 */
public interface LevelSelectView extends BillingListener {

  void showMessageRes(int res);

  void onStateChanged(String itemId, boolean isActive);

  void showMessage(String message);

  @Override
  default void showMessage(int messageId) {
    showMessageRes(messageId);
  }

  @Override
  default void onItemChanged(String itemId, boolean isActive) {
    onStateChanged(itemId, isActive);
  }

  @Override
  default void onBillingError(String errorMessage) {
    showMessage(errorMessage);
  }

}
