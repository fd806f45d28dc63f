package remote;

/**
 * A call on a remote service: takes the client and the task to complete.
 */
public interface RemoteInvocation {
    /**
     * Both arguments are untyped; the implementer casts them.
     */
    void accept(Object client, Object task);
}
