package resolution;

/**
 * No supported feature group was found.
 */
public final class Unresolved implements ResolveResult {
    public static final Unresolved INSTANCE = new Unresolved();

    /**
     * Private, so INSTANCE is the only one and can be compared with assertSame.
     */
    private Unresolved() {
    }
}
