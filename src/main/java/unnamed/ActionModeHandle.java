package unnamed;

/**
 * A running action mode.
 */
public interface ActionModeHandle {

  void finish();

}
