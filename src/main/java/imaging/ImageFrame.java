package imaging;

import android.media.Image;

import cameracore.CaptureTags;

import camerautil.FrameInfo;

import metadata.ImageMeta;

/**
 * A frame of an android.media.Image; closing it closes the image.
 */
public class ImageFrame implements ImageHandle {
    public final Image image;

    public ImageFrame(Image image) {
        this.image = image;
    }

    /**
     * Info carrying the image's timestamp.
     */
    public FrameInfo getInfo() {
        // Builds new info on every call, with no source and the empty tag set.
        return new FrameInfo(new ImageMeta(null, CaptureTags.EMPTY, image.getTimestamp()));
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public void close() {
        // Frees the image buffer; don't read the frame after this.
        image.close();
    }
}
