/*
 * Handles the learn screen's back button by reading the pager's current page and moving to the one
 * before it.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixvabex.factsgame.LearnActivity;
import com.ixvabex.factsgame.R;

/**
 * Moves the learn screen's pager one page back.
 */
public class LeftClickListener implements View.OnClickListener {

  public final LearnActivity activity;

  public LeftClickListener(LearnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    ViewPager pager = activity.findViewById(R.id.container);
    // On page 0 this asks for page -1, which ViewPager clamps to 0.
    pager.setCurrentItem(pager.getCurrentItem() + (-1));
  }

}
