package unnamed;

/**
 * Computes the value of a lazy.
 */
public interface Initializer<T> {

  T initialize();

}
