/*
 * Holds a list's layout helpers: LayoutState reads size, padding and children straight from a
 * ViewGroup, and LayoutParams are plain margin params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ItemListView {

  /**
   * The laid-out state of a list's ViewGroup: its size, padding and children. Children carry no
   * decorations, so their decorated edges are their own.
   */
  public static class LayoutState {

    /**
     * Every getter reads this group when it is called, so values follow its latest layout instead
     * of a snapshot.
     */
    public final ViewGroup group;

    public LayoutState(ViewGroup group) {
      this.group = group;
    }

    public View getChildAt(int index) {
      return group.getChildAt(index);
    }

    public int getWidth() {
      return group.getWidth();
    }

    public int getHeight() {
      return group.getHeight();
    }

    public int getPaddingLeft() {
      return group.getPaddingLeft();
    }

    public int getPaddingRight() {
      return group.getPaddingRight();
    }

    public int getPaddingTop() {
      return group.getPaddingTop();
    }

    public int getPaddingBottom() {
      return group.getPaddingBottom();
    }

    /**
     * The child's left edge as its parent laid it out, which leaves out margins and translation.
     */
    public int getDecoratedLeft(View child) {
      return child.getLeft();
    }

    public int getDecoratedRight(View child) {
      return child.getRight();
    }

    public int getDecoratedTop(View child) {
      return child.getTop();
    }

    public int getDecoratedBottom(View child) {
      return child.getBottom();
    }

  }

  /**
   * Width and height take pixel sizes, MATCH_PARENT or WRAP_CONTENT, and all margins start at
   * zero.
   */
  public static class LayoutParams extends ViewGroup.MarginLayoutParams {

    public LayoutParams(int width, int height) {
      super(width, height);
    }

  }

}
