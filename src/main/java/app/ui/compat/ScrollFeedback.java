package app.ui.compat;

/**
 * Receives scroll limit and progress events.
 */
public interface ScrollFeedback {
    void onScrollLimit(int axes, int inputDeviceId, int source, boolean hit);
    /**
     * Reports one axis at a time, while onScrollLimit takes a set of axes.
     */
    void onScrollProgress(int source, int axis, int inputDeviceId, int deltaInPixels);
}
