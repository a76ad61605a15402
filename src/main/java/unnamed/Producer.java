/*
 * Single-method interface that supplies a value of type R from no input.
 */
package unnamed;

public interface Producer<R> {

  R produce();

}
