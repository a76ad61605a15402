/*
 * ViewGroup wrapper that mirrors attach and detach events onto its overlay: attached views are
 * added to it and detached views are removed. wrap casts the wrapper that ViewGroupWrapper returns
 * for the host to this type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewGroupHolder extends ViewGroupWrapper implements ViewAttachListener {

  public ViewGroupHolder(Context context, ViewGroup host, View view) {
    super(context, host, view);
  }

  public static ViewGroupHolder wrap(ViewGroup host) {
    return (ViewGroupHolder) ViewGroupWrapper.getWrapper(host);
  }

  @Override
  public void onViewDetached(View view) {
    overlay.remove(view);
  }

  @Override
  public void onViewAttached(View view) {
    overlay.add(view);
  }
  
}
