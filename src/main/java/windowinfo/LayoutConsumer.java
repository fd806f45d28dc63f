package windowinfo;

/**
 * The caller's consumer of window layouts.
 */
public interface LayoutConsumer {
    /**
     * Takes Object; ConsumerHandler casts to the accepted class before calling this.
     */
    void accept(Object layout);
}
