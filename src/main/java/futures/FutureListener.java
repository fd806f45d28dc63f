package futures;

/**
 * Hears a future's result or error.
 */
public interface FutureListener {
    /**
     * The result is untyped, so implementers cast it themselves.
     */
    void onSuccess(Object result);
    void onError(Throwable error);
}
