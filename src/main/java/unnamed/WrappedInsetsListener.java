/*
 * Adapts a platform insets listener to an InsetsHandler. Incoming WindowInsets are wrapped in the
 * compat type and passed to the delegate. The delegate's result is then unwrapped back to platform
 * insets for the view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WrappedInsetsListener implements View.OnApplyWindowInsetsListener {

  public final InsetsHandler delegate;

  public WrappedInsetsListener(InsetsHandler delegate) {
    this.delegate = delegate;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    WindowInsetsCompat wrapped = WindowInsetsCompat.wrap(insets);
    WindowInsetsCompat result = delegate.apply(view, wrapped);

    return (WindowInsets) WindowInsetsCompat.unwrap(result);

  }
  
}
