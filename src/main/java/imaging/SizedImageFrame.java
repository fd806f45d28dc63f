/*
 * Wraps an existing frame so that its size and info come from the given values rather than the
 * image, while closing still goes to the wrapped frame.
 */
package imaging;

import android.util.Size;

import camerautil.FrameInfo;

/**
 * A frame with a given size and info; closing it closes the frame.
 */
public class SizedImageFrame extends ImageFrame {
    public final ImageFrame frame;
    public final Size size;
    public final FrameInfo info;

    public SizedImageFrame(ImageFrame frame, Size size, FrameInfo info) {
        // Passes the same image up so inherited members still refer to the wrapped frame's image.
        super(frame.image);
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    @Override
    public FrameInfo getInfo() {
        return info;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public void close() {
        frame.close();
    }
}
