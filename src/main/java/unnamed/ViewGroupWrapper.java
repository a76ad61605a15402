package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import java.util.WeakHashMap;

/**
 * Wraps a view for a host ViewGroup, whose overlay draws the views kept in it. The host keeps its
 * wrapper, found again with getWrapper.
 */
public class ViewGroupWrapper {

  private static final WeakHashMap<ViewGroup, ViewGroupWrapper> WRAPPERS = new WeakHashMap<>();

  public final Context context;
  public final ViewGroup host;
  public final View view;
  public final ViewGroupOverlay overlay;

  public ViewGroupWrapper(Context context, ViewGroup host, View view) {
    this.context = context;
    this.host = host;
    this.view = view;
    this.overlay = host.getOverlay();
    WRAPPERS.put(host, this);
  }

  public static ViewGroupWrapper getWrapper(ViewGroup host) {
    return WRAPPERS.get(host);
  }

}
