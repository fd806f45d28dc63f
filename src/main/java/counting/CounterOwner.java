package counting;

/**
 * The owner of a counter.
 */
public interface CounterOwner {
}
