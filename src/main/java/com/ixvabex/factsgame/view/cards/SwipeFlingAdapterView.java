package com.ixvabex.factsgame.view.cards;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

/**
 * A stack of cards from an adapter: its first items lie on top of each other, the first on top.
 * The top card follows a drag and, let go far enough to one side, leaves the stack: to the right
 * for yes, to the left for no. The top card listener sends it away by code.
 */
public class SwipeFlingAdapterView extends AdapterView<Adapter> {

  /**
   * Told when the top card leaves: first to drop it from the adapter, then which way it went.
   */
  public interface OnFlingListener {

    void removeFirstObjectInAdapter();

    void onLeftCardExit(Object card);

    void onRightCardExit(Object card);

  }

  public static final int MAX_VISIBLE = 2;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      requestLayout();
    }

    @Override
    public void onInvalidated() {
      requestLayout();
    }
  };

  private Adapter adapter;
  private OnFlingListener flingListener;
  private final TopCardListener topCardListener = new TopCardListener();
  private View topCard;
  private float downX;

  public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public Adapter getAdapter() {
    return adapter;
  }

  @Override
  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    adapter.registerDataSetObserver(observer);
    requestLayout();
  }

  public void setFlingListener(OnFlingListener flingListener) {
    this.flingListener = flingListener;
  }

  public TopCardListener getTopCardListener() {
    return topCardListener;
  }

  @Override
  public View getSelectedView() {
    return topCard;
  }

  @Override
  public void setSelection(int position) {
    throw new UnsupportedOperationException("Not supported");
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    removeAllViewsInLayout();
    topCard = null;
    if (adapter == null) {
      return;
    }
    int visible = Math.min(MAX_VISIBLE, adapter.getCount());
    int width = right - left;
    int height = bottom - top;
    // Added from the bottom of the stack up, so the first item is drawn last, on top.
    for (int position = visible - 1; position >= 0; position--) {
      View card = adapter.getView(position, null, this);
      addViewInLayout(card, -1, generateDefaultLayoutParams(), true);
      card.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
      card.layout(0, 0, width, height);
      topCard = card;
    }
    if (topCard != null) {
      topCard.setOnTouchListener(new DragListener());
    }
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  private void exit(boolean right) {
    if (adapter == null || adapter.getCount() == 0 || flingListener == null) {
      return;
    }
    Object card = adapter.getItem(0);
    flingListener.removeFirstObjectInAdapter();
    if (right) {
      flingListener.onRightCardExit(card);
    } else {
      flingListener.onLeftCardExit(card);
    }
  }

  /** Sends the top card away by code. */
  public class TopCardListener {

    public void swipeLeft() {
      exit(false);
    }

    public void swipeRight() {
      exit(true);
    }

  }

  /** Moves the top card with the finger; past a quarter of the width it leaves on that side. */
  private class DragListener implements OnTouchListener {

    @Override
    public boolean onTouch(View card, MotionEvent event) {
      float dx = event.getRawX() - downX;
      switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
          downX = event.getRawX();
          return true;
        case MotionEvent.ACTION_MOVE:
          card.setTranslationX(dx);
          card.setRotation(dx / 20f);
          return true;
        case MotionEvent.ACTION_UP:
          card.setTranslationX(0);
          card.setRotation(0);
          if (Math.abs(dx) > getWidth() / 4f) {
            exit(dx > 0);
          }
          return true;
        case MotionEvent.ACTION_CANCEL:
          card.setTranslationX(0);
          card.setRotation(0);
          return true;
        default:
          return false;
      }
    }

  }

}
