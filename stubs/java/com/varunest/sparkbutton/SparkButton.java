/*
 * Stand-in for the SparkButton library (not served by any registry here): a star that is on or
 * off. It shows a solid gold circle when checked and a grey one when not. Nothing is animated
 * here, so playAnimation does nothing.
 */
package com.varunest.sparkbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SparkButton extends FrameLayout {

  public static final int CHECKED_COLOR = 0xFFFFC107;
  public static final int UNCHECKED_COLOR = 0xFF9E9E9E;

  private final ImageView image;
  private final GradientDrawable shape = new GradientDrawable();
  private boolean checked = true;

  public SparkButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    image = new ImageView(context);
    image.setId(R.id.ivImage);
    shape.setShape(GradientDrawable.OVAL);
    shape.setSize(48, 48);
    image.setImageDrawable(shape);
    addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    setChecked(true);
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
    shape.setColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
    image.invalidate();
  }

  public boolean isChecked() {
    return checked;
  }

  public void playAnimation() {
  }

}
