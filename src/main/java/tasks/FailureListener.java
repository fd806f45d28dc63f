package tasks;

/**
 * Hears a task's failure.
 */
public interface FailureListener {
    /**
     * Takes Exception, not Throwable as FutureListener.onError does.
     */
    void onFailure(Exception error);
}
