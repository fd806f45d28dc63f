/*
 * Holds an image's source, tags and timestamp; ImageFrame fills it with a null source and empty
 * tags.
 */
package metadata;

import cameracore.CaptureTags;

/**
 * An image's source, capture tags and timestamp.
 */
public class ImageMeta {
    public final Object source;
    public final CaptureTags tags;
    public final long timestamp;

    public ImageMeta(Object source, CaptureTags tags, long timestamp) {
        this.source = source;
        this.tags = tags;
        this.timestamp = timestamp;
    }
}
