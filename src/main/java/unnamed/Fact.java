package unnamed;

/**
 * One statement of a level's facts file: its text and the name of its image in the level's folder.
 */
public class Fact {

  public final String image;
  public final String description;

  public Fact(String image, String description) {
    this.image = image;
    this.description = description;
  }

  public String getImage() {
    return image;
  }

  public String getDescription() {
    return description;
  }

}
