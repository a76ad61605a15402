/*
 * Runnable that passes null to changeCursor on the search view's suggestions adapter, but only
 * when that adapter is a SuggestionsAdapter; any other adapter is left untouched.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

public class CursorClearer implements Runnable {

  public final SearchView searchView;

  public CursorClearer(SearchView searchView) {
    this.searchView = searchView;
  }

  @Override
  public void run() {
    final CursorAdapter adapter = searchView.getSuggestionsAdapter();

    if (adapter instanceof SuggestionsAdapter) {
      adapter.changeCursor(null);
    }

  }
  
}
