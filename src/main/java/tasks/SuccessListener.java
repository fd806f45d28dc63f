package tasks;

/**
 * Hears a task's success.
 */
public interface SuccessListener {
    /**
     * The result is untyped; the listener casts it.
     */
    void onSuccess(Object result);
}
