package execution;

import cameracore.ImageAvailableListener;

import imaging.ImageSource;

/**
 * Tells the listener that the source has an image; run on the listener's executor.
 */
public class ListenerBridge implements Runnable {
    public final int kind;
    public final Object source;
    public final ImageAvailableListener listener;

    public ListenerBridge(int kind, Object source, ImageAvailableListener listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Throws ClassCastException if source is not an ImageSource.
        listener.onImageAvailable((ImageSource) source);
    }
}
