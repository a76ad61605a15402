/*
 * Gives a bounds checker the vertical extents from the list's layout state. The usable range runs
 * from the top padding to the height minus the bottom padding. Each child's extent is its
 * decorated top and bottom edges, widened by its margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class VerticalLayoutAdapter implements BoundsCheck.BoundsCallback {

  public final ItemListView.LayoutState layoutManager;

  public VerticalLayoutAdapter(ItemListView.LayoutState layoutManager) {
    this.layoutManager = layoutManager;
  }
  
  @Override
  public View getChildAt(int index) {
    return layoutManager.getChildAt(index);

  }

  @Override
  public int getEndBound() {
    // For example, a height of 800 with bottom padding 24 gives an end bound of 776.
    return layoutManager.getHeight() - layoutManager.getPaddingBottom();
  }

  @Override
  public int getStartBound() {
    return layoutManager.getPaddingTop();
  }

  @Override
  public int getChildStart(View child) {
    final ViewGroup.MarginLayoutParams params = (ItemListView.LayoutParams) child.getLayoutParams();
    // The cast requires each child to carry ItemListView.LayoutParams; a decorated top of 120
    // minus a top margin of 10 gives a start of 110.
    return layoutManager.getDecoratedTop(child) - params.topMargin;

  }

  @Override
  public int getChildEnd(View child) {
    final ViewGroup.MarginLayoutParams params = (ItemListView.LayoutParams) child.getLayoutParams();
    return layoutManager.getDecoratedBottom(child) + params.bottomMargin;
  }
  
}
