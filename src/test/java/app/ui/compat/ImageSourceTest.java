/*
 * Tests a DelegatingAdapter of kind 3 wrapped around an image reader proxy and around an image
 * plane, and one of kind 24 wrapped around a frame, all under Robolectric. The first test feeds
 * frames through a real ImageReader surface. It checks that the adapter hands back sized and
 * timestamped frames and tells its listener once per frame until the listener is cleared. The
 * other two check that the plane getters pass straight through, and that kind 24 closes its frame
 * only on error.
 */
package app.ui.compat;

import static org.junit.Assert.*;

import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import cameracore.ImagePlane;

import imaging.ImageFrame;
import imaging.ImageSource;

import io.flutter.plugin.editing.ImageReaderProxy;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ImageSourceTest {
    /**
     * Posting an empty canvas queues one image in the reader. Idling the main looper then runs the
     * availability callback, which the proxy hands to the executor.
     */
    private static void draw(ImageReader reader) {
        Surface surface = reader.getSurface();
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void imagesComeBackSizedAndTimedAndTheListenerHearsEach() {
        ImageReader reader = ImageReader.newInstance(64, 48, PixelFormat.RGBA_8888, 3);
        DelegatingAdapter source = new DelegatingAdapter(3, new ImageReaderProxy(reader));
        List<ImageSource> heard = new ArrayList<>();
        // Runnable::run runs the bridge inline, so each listener call reaches heard before draw
        // returns.
        source.setOnImageAvailableListener(heard::add, Runnable::run);
        // Nothing has been drawn yet, so the reader has no image and the proxy turns that null
        // into a null frame.
        assertNull(source.acquireLatestImage());
        draw(reader);
        ImageFrame latest = source.acquireLatestImage();
        draw(reader);
        ImageFrame next = source.acquireNextImage();
        // Two draws give two notifications, and each one reports the adapter itself rather than
        // the raw reader.
        assertEquals(List.of(source, source), heard);
        for (ImageFrame frame : List.of(latest, next)) {
            assertEquals(64, frame.getWidth());
            assertEquals(48, frame.getHeight());
            assertEquals(frame.image.getTimestamp(), frame.getInfo().getTimestamp());
        }
        // Both queued images have been taken, so the reader is empty again.
        assertNull(source.acquireNextImage());
        source.clearOnImageAvailableListener();
        draw(reader);
        // After the clear, a third draw must not reach the listener, so the count stays at two.
        assertEquals(2, heard.size());
    }

    @Test
    public void planeAnswersFromTheDevicePlane() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        ImagePlane plane = new DelegatingAdapter(3, new Image.Plane() {
            public int getRowStride() {
                return 8;
            }

            public int getPixelStride() {
                return 2;
            }

            public ByteBuffer getBuffer() {
                return buffer;
            }
        });
        assertEquals(8, plane.getRowStride());
        assertEquals(2, plane.getPixelStride());
        assertSame(buffer, plane.getBuffer());
    }

    @Test
    public void kind24ClosesTheFrameOnErrorOnly() {
        ImageReader reader = ImageReader.newInstance(8, 8, PixelFormat.RGBA_8888, 1);
        draw(reader);
        ImageFrame frame = new ImageReaderProxy(reader).acquireNextImage();
        DelegatingAdapter handle = new DelegatingAdapter(24, frame);
        // Success must leave the frame open, so getInfo still works. Error then closes it, and
        // calling getInfo on a closed frame throws IllegalStateException.
        handle.onSuccess(null);
        frame.getInfo();
        handle.onError(new Exception());
        assertThrows(IllegalStateException.class, frame::getInfo);
    }
}
