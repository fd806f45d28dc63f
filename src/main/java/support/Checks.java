package support;

/**
 * Argument checks.
 */
public final class Checks {
    /**
     * Returns the object, or throws NullPointerException with the message when it is null.
     */
    public static Object notNull(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        // Returns the same object, so the check can be used inline.
        return object;
    }
}
