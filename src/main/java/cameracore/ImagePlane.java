package cameracore;

import java.nio.ByteBuffer;

/**
 * One plane of an image's pixel data.
 */
public interface ImagePlane {
    /**
     * For pixel (x, y) the byte offset is y * rowStride + x * pixelStride.
     */
    int getRowStride();
    int getPixelStride();
    ByteBuffer getBuffer();
}
