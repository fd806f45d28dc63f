/*
 * Runs three jobs through DelegatingAdapter under Robolectric and prints each result. The jobs are
 * an image round trip through a 640x480 RGBA reader, priority feature-group resolution for a
 * preview, and reading a kind-21 adapter's latch after cancellation.
 */
package app.ui.compat;

import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.view.Surface;

import cameracore.CameraDetails;
import featurekind.FeatureKind;
import features.Feature;
import imaging.ImageFrame;
import imaging.PreviewUseCase;
import io.flutter.plugin.editing.ImageReaderProxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import resolution.Resolved;
import resolve.ResolveRequest;

/**
 * Uses a few jobs as a caller would and prints what came back: mvn -q test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        DelegatingAdapter source = new DelegatingAdapter(3, new ImageReaderProxy(ImageReader.newInstance(640, 480, PixelFormat.RGBA_8888, 2)));
        source.setOnImageAvailableListener(s -> System.out.println("image available"), Runnable::run);
        Surface surface = source.getSurface();
        // Posting one empty canvas to the reader's surface gives it an image to acquire.
        surface.unlockCanvasAndPost(surface.lockCanvas(null));
        // Runs pending main-looper work so the queued image-available callback fires before the
        // image is acquired.
        ShadowLooper.idleMainLooper();
        ImageFrame frame = source.acquireLatestImage();
        System.out.println("image " + frame.getWidth() + "x" + frame.getHeight() + " at " + frame.getInfo().getTimestamp());

        Feature hdr = new Feature(FeatureKind.DYNAMIC_RANGE, "HLG10");
        ResolveRequest request = new ResolveRequest(Set.of(hdr), List.of(new PreviewUseCase()));
        // The camera supports only HDR, so the 60 fps candidate is left out, as in
        // FeatureGroupTest, and the printed group holds HDR alone.
        Object group = new DelegatingAdapter(3, new CameraDetails(Set.of(hdr))).resolveFeatureGroupByPriority(request, new ArrayList(List.of(new Feature(FeatureKind.FPS_RANGE, 60))), 0, new ArrayList());
        System.out.println("feature group " + ((Resolved) group).group.features);

        // Kind 21 gives a target that is read back as a CountDownLatch to show its count after
        // onCanceled.
        DelegatingAdapter latch = new DelegatingAdapter(21);
        latch.onCanceled();
        System.out.println("latch count after cancel " + ((CountDownLatch) latch.target).getCount());
    }
}
