package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * GameProgress under the names the level list, the game and the learn screen use.
 */
public class ProgressStore extends GameProgress {

  public ProgressStore(Context context) {
    super(context);
  }

  public ArrayList<Level> getLevels() {
    return new ArrayList<Level>(getCategories());
  }

  public Level getLevel(String id) {
    return loadCategory(id);
  }

  public void saveLevel(Level level) {
    saveCategory((Category) level);
  }

  /** The most stars there are to earn. */
  @Override
  public int getTotalStars() {
    return getMaxStars();
  }

  public int getStarsEarned() {
    return super.getTotalStars();
  }

  public int getTotalAwards() {
    return getAwardCount();
  }

  public int getAwardsEarned() {
    return countUnlockedAwards();
  }

  public boolean hasSeenHelp() {
    return isLearnHelpShown();
  }

  public void markHelpSeen() {
    setLearnHelpShown();
  }

  /** Whether the learn-mode share bonus was paid. */
  public boolean isShared() {
    return isLearnModeSharing();
  }

  /** Records the learn-mode share bonus as paid. */
  public void save() {
    setLearnModeSharing();
  }

  public boolean isHelpShown(String name) {
    return sharedPreferences.getBoolean("help." + name, false);
  }

  public void setHelpShown(String name) {
    sharedPreferences.edit().putBoolean("help." + name, true).commit();
  }

  public void markTipSeen(String name) {
    setHelpShown(name);
  }

  public boolean isPremium() {
    return areAdsRemoved();
  }

}
