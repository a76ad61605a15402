/*
 * A named award that stays locked until something clears locked.
 */
package unnamed;

public class Award {

  public final String name;
  public boolean locked = true;

  public Award(String name) {
    this.name = name;
  }

}
