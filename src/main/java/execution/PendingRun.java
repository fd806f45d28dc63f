package execution;

/**
 * Work that a success starts.
 */
public interface PendingRun {
    /**
     * Gets no result, so the implementer must capture whatever it needs.
     */
    void run();
}
