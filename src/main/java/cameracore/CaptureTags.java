package cameracore;

/**
 * Tags attached to a capture.
 */
public final class CaptureTags {
    /** The tag set that holds no tags. */
    public static final CaptureTags EMPTY = new CaptureTags();

    /**
     * Private, so EMPTY is the only instance and identity comparison with it holds.
     */
    private CaptureTags() {
    }
}
