package unnamed;

/**
 * Something that hosts an activity's content.
 */
public interface ActivityHost {
}
