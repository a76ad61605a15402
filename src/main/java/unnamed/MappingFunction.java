/*
 * Combines ValueProducer and Mapper for the same result type R.
 */
package unnamed;

public interface MappingFunction<T, R> extends ValueProducer<R>, Mapper<T, R> {
  
}
