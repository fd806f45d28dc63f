/*
 * Wraps an image's metadata so callers can read the frame's capture timestamp.
 */
package camerautil;

import metadata.ImageMeta;

/**
 * Capture info of a frame.
 */
public class FrameInfo {
    public final ImageMeta meta;

    public FrameInfo(ImageMeta meta) {
        this.meta = meta;
    }

    public long getTimestamp() {
        return meta.timestamp;
    }
}
