/*
 * Advances by reading the pager's current index and requesting the next one; for example, page 3
 * requests page 4.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixvabex.factsgame.LearnActivity;
import com.ixvabex.factsgame.R;

/**
 * Moves the learn screen's pager one page on.
 */
public class RightClickListener implements View.OnClickListener {

  public final LearnActivity activity;

  public RightClickListener(LearnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ViewPager pager = activity.findViewById(R.id.container);
    // On the last page the requested index is past the end; ViewPager clamps it, so the pager
    // stays put.
    pager.setCurrentItem(pager.getCurrentItem() + (1));
  }

}
