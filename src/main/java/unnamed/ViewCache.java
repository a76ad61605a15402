package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

/**
 * Lookup tables for views, keyed by view, int id, long item id and name.
 */
public class ViewCache {

  public final ArrayMap<View, ViewInfo> viewInfos = new ArrayMap<>();

  public final SparseArray<View> viewsById = new SparseArray<>();

  public final LongSparseArray<View> viewsByItemId = new LongSparseArray<>();

  public final ArrayMap<String, View> viewsByName = new ArrayMap<>();

}
