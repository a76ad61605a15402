/*
 * Gives a bounds checker the horizontal extents from the list's layout state. The usable range
 * runs from the left padding to the width minus the right padding. Each child's extent is its
 * decorated left and right edges, widened by its margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class OrientationHelperAdapter implements BoundsCheck.BoundsCallback {

  public final ItemListView.LayoutState layoutManager;

  public OrientationHelperAdapter(ItemListView.LayoutState layoutManager) {
    this.layoutManager = layoutManager;
  }
  
  @Override
  public View getChildAt(int index) {
    return layoutManager.getChildAt(index);

  }

  @Override
  public int getEndBound() {
    // For example, a width of 400 with right padding 16 gives an end bound of 384.
    return layoutManager.getWidth() - layoutManager.getPaddingRight();
  }

  @Override
  public int getStartBound() {
    return layoutManager.getPaddingLeft();
  }

  @Override
  public int getChildEnd(View child) {
    // The cast requires each child to carry ItemListView.LayoutParams; a decorated right of 200
    // plus a right margin of 8 gives an end of 208.
    final ViewGroup.MarginLayoutParams params = (ItemListView.LayoutParams) child.getLayoutParams();
    return layoutManager.getDecoratedRight(child) + params.rightMargin;

  }

  @Override
  public int getChildStart(View child) {
    final ViewGroup.MarginLayoutParams params = (ItemListView.LayoutParams) child.getLayoutParams();
    return layoutManager.getDecoratedLeft(child) - params.leftMargin;
  }
  
}
