/*
 * Reads a level's facts file once, at construction, and keeps the first max true statements as
 * Facts, in file order; false statements are dropped.
 */
package unnamed;

import android.content.res.AssetManager;

import java.util.ArrayList;

/**
 * The true statements of a level, to learn from, up to a maximum.
 */
public class FactLoader {

  public final ProgressStore progressStore;
  public final Level level;
  public final ArrayList<Fact> facts = new ArrayList<>();

  public FactLoader(ProgressStore progressStore, Level level, int max, AssetManager assets) {
    this.progressStore = progressStore;
    this.level = level;
    for (Card card : Card.load(assets, level.folder, level.getSource())) {
      // With max at 0 or less nothing is kept, though the whole file is still read.
      if (card.isTrue() && facts.size() < max) {
        facts.add(new Fact(card.getImage(), card.getDescription()));
      }
    }
  }

  public ArrayList<Fact> getFacts() {
    return facts;
  }

}
