package sizing;

/**
 * Hash map sizing.
 */
public final class MapSizing {
    /**
     * A capacity that holds the expected entries within the default load factor of 0.75.
     */
    public static int capacityFor(int expected) {
        // Example: 6 expected gives 6 / 0.75 + 1 = 9; 0 gives 1.
        return (int) (expected / 0.75f + 1.0f);
    }
}
