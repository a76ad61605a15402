package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A statement to answer yes or no: a fact of a level, with whether it is true.
 */
public class Card extends Fact {

  public final String folder;
  public final boolean answer;

  public Card(String folder, boolean answer, String image, String description) {
    super(image, description);
    this.folder = folder;
    this.answer = answer;
  }

  public boolean isTrue() {
    return answer;
  }

  /**
   * Reads a level's facts file, one "yes|image|text" or "no|image|text" line per statement; the
   * images are in the level's asset folder.
   */
  public static ArrayList<Card> load(AssetManager assets, String folder, String source) {
    ArrayList<Card> cards = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(
        new InputStreamReader(assets.open(source), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        String[] parts = line.split("\\|", 3);
        if (parts.length == 3) {
          cards.add(new Card(folder, parts[0].trim().equals("yes"), parts[1].trim(), parts[2].trim()));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException("Can't read " + source, e);
    }
    return cards;
  }

}
