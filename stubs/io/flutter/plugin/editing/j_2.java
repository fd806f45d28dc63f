// Stand-in for a class outside this library, which no registry serves. It has two uses: an
// image reader over android.media.ImageReader, and the corner transform of a composing rect.
package io.flutter.plugin.editing;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import execution.ListenerBridge;

import imaging.ImageFrame;

import java.util.concurrent.Executor;

/**
 * An image reader, or a point transform that widens bounds.
 */
public class j_2 {
    public final ImageReader reader;
    public final boolean simpleTransform;
    /** A column-major 4x4 matrix. */
    public final double[] matrix;
    /** minX, maxX, minY, maxY. */
    public final double[] bounds;

    public j_2(ImageReader reader) {
        this(reader, false, null, null);
    }

    public j_2(boolean simpleTransform, double[] matrix, double[] bounds) {
        this(null, simpleTransform, matrix, bounds);
    }

    private j_2(ImageReader reader, boolean simpleTransform, double[] matrix, double[] bounds) {
        this.reader = reader;
        this.simpleTransform = simpleTransform;
        this.matrix = matrix;
        this.bounds = bounds;
    }

    /** Maps the point and widens the bounds to hold it. */
    public void e(double x, double y) {
        double[] m = matrix;
        double w = simpleTransform ? 1.0d : m[3] * x + m[7] * y + m[15];
        double px = (m[0] * x + m[4] * y + m[12]) / w;
        double py = (m[1] * x + m[5] * y + m[13]) / w;
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }

    private static ImageFrame frame(Image image) {
        return image == null ? null : new ImageFrame(image);
    }

    public ImageFrame acquireLatestImage() {
        return frame(reader.acquireLatestImage());
    }

    /** The next image. */
    public ImageFrame n() {
        return frame(reader.acquireNextImage());
    }

    /** The image format. */
    public int d() {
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

    /** The most images the reader holds at once. */
    public int j() {
        return reader.getMaxImages();
    }

    public void close() {
        reader.close();
    }

    /** Runs the bridge on the executor each time an image is available. */
    public void i(ListenerBridge bridge, Executor executor) {
        reader.setOnImageAvailableListener(r -> executor.execute(bridge), null);
    }

    /** Clears the listener. */
    public void h() {
        reader.setOnImageAvailableListener(null, null);
    }
}
