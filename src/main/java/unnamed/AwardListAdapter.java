/*
 * Turns the awards into list rows, each showing the award's name and a locked or earned text. The
 * awards come from GameProgress when the adapter is built.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvabex.factsgame.R;

import java.util.ArrayList;

/**
 * The awards, each with its name and whether it is earned.
 */
public class AwardListAdapter extends BaseAdapter {

  public final Activity activity;
  public final ArrayList<Award> awards;

  public AwardListAdapter(Activity activity) {
    this.activity = activity;
    // The awards are read only once, here, so awards earned later show up only in a new adapter.
    this.awards = new GameProgress(activity).getAwards();
  }

  @Override
  public int getCount() {
    return awards.size();
  }

  @Override
  public Award getItem(int position) {
    return awards.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row when one is given, or else inflates item_award without attaching it,
    // because the list attaches rows itself.
    View view = convertView != null ? convertView
        : activity.getLayoutInflater().inflate(R.layout.item_award, parent, false);
    Award award = getItem(position);
    ((TextView) view.findViewById(R.id.award_name)).setText(award.name);
    ((TextView) view.findViewById(R.id.award_text)).setText(award.locked ? R.string.award_locked : R.string.award_earned);
    return view;
  }

}
