package tasks;

/**
 * Hears a task's cancellation.
 */
public interface CancelListener {
    /**
     * Gets no reason or result, only the fact of cancellation.
     */
    void onCanceled();
}
