// Stand-in for an image reader outside this library, which no registry serves: it reads
// android.media.ImageReader.
package io.flutter.plugin.editing;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import execution.ListenerBridge;

import imaging.ImageFrame;

import java.util.concurrent.Executor;

/**
 * An image reader that hands out its images as frames.
 */
public class ImageReaderProxy {
    public final ImageReader reader;

    public ImageReaderProxy(ImageReader reader) {
        this.reader = reader;
    }

    private static ImageFrame frame(Image image) {
        return image == null ? null : new ImageFrame(image);
    }

    public ImageFrame acquireLatestImage() {
        return frame(reader.acquireLatestImage());
    }

    public ImageFrame acquireNextImage() {
        return frame(reader.acquireNextImage());
    }

    public int getImageFormat() {
        return reader.getImageFormat();
    }

    public int getWidth() {
        return reader.getWidth();
    }

    public int getHeight() {
        return reader.getHeight();
    }

    public Surface getSurface() {
        return reader.getSurface();
    }

    public int getMaxImages() {
        return reader.getMaxImages();
    }

    public void close() {
        reader.close();
    }

    /** Runs the bridge on the executor each time an image is available. */
    public void setOnImageAvailableListener(ListenerBridge bridge, Executor executor) {
        reader.setOnImageAvailableListener(r -> executor.execute(bridge), null);
    }

    public void clearOnImageAvailableListener() {
        reader.setOnImageAvailableListener(null, null);
    }
}
