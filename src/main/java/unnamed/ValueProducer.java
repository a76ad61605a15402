package unnamed;

/**
 * Narrows Producer to result type R and adds no methods.
 */
public interface ValueProducer<R> extends Producer<R> {

}
