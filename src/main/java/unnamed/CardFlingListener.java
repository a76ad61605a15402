package unnamed;

import com.ixvabex.factsgame.GameActivity;
import com.ixvabex.factsgame.view.cards.SwipeFlingAdapterView;

/**
 * Answers the game with each card that leaves the stack, to the right for yes and to the left for
 * no, whether it was flung or sent by the yes and no buttons.
 */
public class CardFlingListener implements SwipeFlingAdapterView.OnFlingListener {

  public final GameActivity activity;

  public CardFlingListener(GameActivity activity) {
    this.activity = activity;
  }

  @Override
  public void removeFirstObjectInAdapter() {
    activity.cards.remove(0);
    activity.cardAdapter.notifyDataSetChanged();
  }

  @Override
  public void onLeftCardExit(Object card) {
    answer(false);
  }

  @Override
  public void onRightCardExit(Object card) {
    answer(true);
  }

  private void answer(boolean yes) {
    activity.topCardHandled = false;
    activity.game.answer(yes);
    if (activity.game.isWon()) {
      activity.checkStarOnWin();
    } else {
      activity.checkStarOnAnswer();
    }
  }

}
