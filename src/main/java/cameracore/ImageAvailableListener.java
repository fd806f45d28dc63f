package cameracore;

import imaging.ImageSource;

/**
 * Hears that a source has an image ready.
 */
public interface ImageAvailableListener {
    /**
     * Called with the source that has the image; ListenerBridge calls it from an executor.
     */
    void onImageAvailable(ImageSource source);
}
