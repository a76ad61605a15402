/*
 * Single-method interface that turns a value of type T into a result of type R.
 */
package unnamed;

public interface Mapper<T, R> {

  R map(T value);

}
