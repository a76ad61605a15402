package unnamed;

/**
 * The name GameProgress builds its levels under; every Category is the Level the screens get.
 */
public class Category extends Level {

  public Category(int difficulty, String name, int questions, int facts, int cost) {
    super(difficulty, name, questions, facts, cost);
  }

}
