/*
 * Feeds a level's cards to the swipe stack. Each row gets the level's colour as its background,
 * plus the card's statement and its image, which is read from assets each time a row is bound.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvabex.factsgame.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Shows each card's statement and image on a card of the level's colour.
 */
public class CardAdapter extends BaseAdapter {

  /**
   * An ARGB colour, like the values in Level.STYLES, set as the background of every row.
   */
  public final int style;
  public final ArrayList<Card> cards;
  public final Context context;
  public final Activity activity;

  public CardAdapter(int style, ArrayList<Card> cards, Context context, Activity activity) {
    this.style = style;
    this.cards = cards;
    this.context = context;
    this.activity = activity;
  }

  @Override
  public int getCount() {
    return cards.size();
  }

  @Override
  public Card getItem(int position) {
    return cards.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Reuses a recycled row when one is given. SwipeFlingAdapterView always passes null, so there
    // each card is inflated anew.
    View view = convertView != null ? convertView
        : activity.getLayoutInflater().inflate(R.layout.item_card, parent, false);
    Card card = getItem(position);
    view.setBackgroundColor(style);
    ((TextView) view.findViewById(R.id.fact_text_view)).setText(card.getDescription());
    ((ImageView) view.findViewById(R.id.cardImage)).setImageDrawable(loadImage(card));
    return view;
  }

  /** The card's image from the level's asset folder; none when the file is absent. */
  private Drawable loadImage(Card card) {
    // The asset path is the level's folder, a slash, then the image name from the facts line. The
    // stream closes after decoding, and a missing file gives no image instead of an error.
    try (InputStream in = context.getAssets().open(card.folder + "/" + card.getImage())) {
      return Drawable.createFromStream(in, null);
    } catch (IOException e) {
      return null;
    }
  }

}
