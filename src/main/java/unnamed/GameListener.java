package unnamed;

/**
 * What the game screen does for a Game.
 */
public interface GameListener {

  /** Answers the top card: right is yes, left is no. */
  void swipeTopCard(boolean right);

  void onQuestionChanged(int index, int total);

  /** The run's coins, shown as stars. */
  void onStarsChanged(int coins);

  /** The player's wallet. */
  void onCoinsChanged(int coins);

  void onSkipAvailable(boolean usable);

  void onSkipHelp();

  void onGameWon();

  void onGameLost();

}
