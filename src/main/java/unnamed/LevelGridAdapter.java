/*
 * Backs an AdapterView with a list of levels, and each level's list index is its item id. getView
 * reuses a recycled row when one is given, and fills it from the Level at that position.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvabex.factsgame.R;

import java.util.ArrayList;

/**
 * The game mode's levels: each with its title, its stars and, while locked, its cost.
 */
public class LevelGridAdapter extends BaseAdapter {

  public final Activity activity;
  /**
   * The list is held by reference rather than copied, so changes to it reach the grid once the
   * view refreshes.
   */
  public final ArrayList<Level> levels;

  public LevelGridAdapter(Activity activity, ArrayList<Level> levels) {
    this.activity = activity;
    this.levels = levels;
  }

  @Override
  public int getCount() {
    return levels.size();
  }

  @Override
  public Level getItem(int position) {
    return levels.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView != null ? convertView
        : activity.getLayoutInflater().inflate(R.layout.item_level_grid, parent, false);
    Level level = getItem(position);
    ((TextView) view.findViewById(R.id.level_name_text_view)).setText(level.titleRes);
    LinearLayout stars = view.findViewById(R.id.stars_layout);
    // Star i is lit while i is below the level's star count; with 2 stars, views 0 and 1 are lit
    // and the rest are off.
    for (int i = 0; i < stars.getChildCount(); i++) {
      ((ImageView) stars.getChildAt(i)).setImageResource(i < level.getStars() ? R.drawable.star_on : R.drawable.star_off);
    }
    // Both visibilities are set on every bind, because a recycled row may still show the other
    // locked state.
    stars.setVisibility(level.isLocked() ? View.GONE : View.VISIBLE);
    // The cost below is padded to two digits, so a cost of 5 shows as 05.
    view.findViewById(R.id.unlock_layout).setVisibility(level.isLocked() ? View.VISIBLE : View.GONE);
    ((TextView) view.findViewById(R.id.count_text_view)).setText(String.format("%02d", level.getCost()));
    return view;
  }

}
