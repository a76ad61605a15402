package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;

/**
 * One run of a level: the player answers its cards in turn with three coins, shown as stars. A
 * wrong answer loses one and at none the run is lost; past the last card with coins left it is
 * won. A skip costs wallet coins and answers the top card right.
 */
public class Game {

  public static final int START_COINS = 3;
  public static final int SKIP_COST = 1;

  public final ProgressStore progress;
  public final Level level;
  public final ArrayList<Card> cards = new ArrayList<>();

  public GameListener listener;
  public int coins;
  public int index;
  public boolean starKept = true;

  public Game(ProgressStore progress, Level level, String source, AssetManager assets) {
    this.progress = progress;
    this.level = level;
    ArrayList<Card> all = Card.load(assets, level.folder, source);
    cards.addAll(all.subList(0, Math.min(level.getQuestions(), all.size())));
  }

  public ArrayList<Card> getCards() {
    return cards;
  }

  public void setListener(GameListener listener) {
    this.listener = listener;
  }

  public int getCoins() {
    return coins;
  }

  public void start() {
    coins = START_COINS;
    index = 0;
    starKept = true;
    listener.onStarsChanged(coins);
    showWallet();
    listener.onQuestionChanged(index, cards.size());
  }

  public boolean isOver() {
    return coins == 0 || index >= cards.size();
  }

  public boolean isWon() {
    return coins > 0 && index >= cards.size();
  }

  /** The player's answer to the top card. */
  public void answer(boolean yes) {
    if (isOver()) {
      return;
    }
    starKept = cards.get(index).isTrue() == yes;
    index++;
    if (!starKept) {
      coins--;
      listener.onStarsChanged(coins);
    }
    listener.onQuestionChanged(index, cards.size());
    if (coins == 0) {
      listener.onGameLost();
    } else if (index == cards.size()) {
      listener.onGameWon();
    }
  }

  /** Whether the last answer kept the stars. */
  public boolean isStarKept() {
    return starKept;
  }

  /** Whether the run was won without losing a star. */
  public boolean isStarKeptOnWin() {
    return isWon() && coins == START_COINS;
  }

  public boolean canSkip() {
    return !isOver() && progress.getCoins() >= SKIP_COST;
  }

  /** Pays the skip and answers the top card right; the first skip shows its help. */
  public void skip() {
    if (!canSkip()) {
      return;
    }
    progress.setCoins(progress.getCoins() - SKIP_COST);
    showWallet();
    if (!progress.isSkipHelpShown()) {
      progress.setSkipHelpShown();
      listener.onSkipHelp();
    }
    listener.swipeTopCard(cards.get(index).isTrue());
  }

  private void showWallet() {
    listener.onCoinsChanged(progress.getCoins());
    listener.onSkipAvailable(canSkip());
  }

}
