/*
 * Keeps the learn screen's title in step with the pager: each page selection asks the activity to
 * refresh it.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.ixvabex.factsgame.LearnActivity;

public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  public final LearnActivity activity;

  public PageChangeListener(LearnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageSelected(int position) {
    activity.updateTitle();
  }

}
