package imaging;

/**
 * An image that holds a buffer until it is closed.
 */
public interface ImageHandle {
    /**
     * Call once done with the image so its buffer is released.
     */
    void close();
}
