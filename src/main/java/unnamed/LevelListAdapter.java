package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvabex.factsgame.R;

import java.util.ArrayList;

/**
 * The learn mode's levels: each with its title and whether it is learned.
 */
public class LevelListAdapter extends BaseAdapter {

  public final Activity activity;
  public final ArrayList<Level> levels;

  public LevelListAdapter(Activity activity, ArrayList<Level> levels) {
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
        : activity.getLayoutInflater().inflate(R.layout.item_level_list, parent, false);
    Level level = getItem(position);
    ((TextView) view.findViewById(R.id.level_name_text_view)).setText(level.titleRes);
    ((TextView) view.findViewById(R.id.count_text_view)).setText(level.isLearned() ? R.string.learned : R.string.not_learned);
    return view;
  }

}
