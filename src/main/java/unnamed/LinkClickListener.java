/*
 * One click handler shared by the credits entries. It tells them apart by view id and calls the
 * matching opener on the credits activity.
 */
package unnamed;

import android.view.View;

import com.ixvabex.factsgame.CreditsActivity;
import com.ixvabex.factsgame.R;

/**
 * Opens what each credits entry links to.
 */
public class LinkClickListener implements View.OnClickListener {

  public final CreditsActivity activity;

  public LinkClickListener(CreditsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    int id = view.getId();
    // An id that matches no branch is ignored, so each new entry needs its own branch here.
    if (id == R.id.blog) {
      activity.openBlog();
    } else if (id == R.id.review) {
      activity.openStoreListing();
    } else if (id == R.id.email) {
      activity.sendEmail();
    } else if (id == R.id.pixabay) {
      activity.openPixabay();
    } else if (id == R.id.flaticons) {
      activity.openFlaticon();
    } else if (id == R.id.dutchNationalArchives) {
      activity.openArchives();
    } else if (id == R.id.barryMangham) {
      activity.openWikimediaProfile();
    }
  }

}
