/*
 * Keeps the grid adapter's list, count and lookup, but binds a list row instead: the title plus a
 * learned or not-learned label, with no stars or cost.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvabex.factsgame.R;

import java.util.ArrayList;

/**
 * The learn mode's levels: each with its title and whether it is learned.
 */
public class LevelListAdapter extends LevelGridAdapter {

  public LevelListAdapter(Activity activity, ArrayList<Level> levels) {
    super(activity, levels);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled row is reused as it is, so it must be a list row from this adapter.
    View view = convertView != null ? convertView
        : activity.getLayoutInflater().inflate(R.layout.item_level_list, parent, false);
    Level level = getItem(position);
    ((TextView) view.findViewById(R.id.level_name_text_view)).setText(level.titleRes);
    ((TextView) view.findViewById(R.id.count_text_view)).setText(level.isLearned() ? R.string.learned : R.string.not_learned);
    return view;
  }

}
