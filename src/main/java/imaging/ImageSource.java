/*
 * Declares what a camera image source offers: acquiring frames, reading its format, size, surface
 * and image limit, setting or clearing an availability listener and executor, and closing.
 */
package imaging;

import android.view.Surface;

import cameracore.ImageAvailableListener;

import java.util.concurrent.Executor;

/**
 * A source of camera images, such as an image reader.
 */
public interface ImageSource {
    ImageFrame acquireLatestImage();
    ImageFrame acquireNextImage();
    void close();
    int getImageFormat();
    int getHeight();
    int getWidth();
    Surface getSurface();
    void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor);
    void clearOnImageAvailableListener();
    int getMaxImages();
}
