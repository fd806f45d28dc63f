package shared;

import app.ui.compat.ScrollFeedback;

/**
 * Scroll feedback for devices below API 35, which have no platform provider: both events do
 * nothing.
 */
public class SharedCallback implements ScrollFeedback {
    public final int kind;

    public SharedCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Callers can invoke both methods on any API level without checking first.
     */
    @Override
    public void onScrollLimit(int axes, int inputDeviceId, int source, boolean hit) {
    }

    @Override
    public void onScrollProgress(int source, int axis, int inputDeviceId, int deltaInPixels) {
    }
}
