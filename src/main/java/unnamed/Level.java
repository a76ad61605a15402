package unnamed;

import com.ixvabex.factsgame.R;

/**
 * One level of the game: its facts file and images live in the asset folder named after it, and
 * its title is the string resource of the same name.
 */
public class Level {

  /** Card colours, one per difficulty in turn. */
  public static final int[] STYLES = {0xFFFFF3E0, 0xFFE3F2FD, 0xFFE8F5E9, 0xFFFCE4EC};

  public final int difficulty;
  public final String name;
  public final int questions;
  public final int facts;
  public final int cost;
  public final String folder;
  public final int titleRes;
  public final int style;

  public int stars;
  public boolean locked;
  public boolean learned;

  public Level(int difficulty, String name, int questions, int facts, int cost) {
    this.difficulty = difficulty;
    this.name = name;
    this.questions = questions;
    this.facts = facts;
    this.cost = cost;
    this.folder = name;
    this.titleRes = titleOf(name);
    this.style = STYLES[difficulty % STYLES.length];
  }

  public static int titleOf(String name) {
    try {
      return R.string.class.getField(name).getInt(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No title string for level " + name, e);
    }
  }

  public String getId() {
    return name;
  }

  public String getName() {
    return name;
  }

  public int getDifficulty() {
    return difficulty;
  }

  public int getQuestions() {
    return questions;
  }

  public int getCost() {
    return cost;
  }

  public String getSource() {
    return folder + "/facts.txt";
  }

  public int getStars() {
    return stars;
  }

  public void setStars(int stars) {
    this.stars = stars;
  }

  /** The stars of the last win are the coins the run kept. */
  public void setCoins(int coins) {
    setStars(coins);
  }

  public boolean isLocked() {
    return locked;
  }

  public void setLocked(boolean locked) {
    this.locked = locked;
  }

  public boolean isLearned() {
    return learned;
  }

  public void setLearned(boolean learned) {
    this.learned = learned;
  }

  public boolean isCompleted() {
    return isLearned();
  }

  public void setCompleted(boolean completed) {
    setLearned(completed);
  }

}
