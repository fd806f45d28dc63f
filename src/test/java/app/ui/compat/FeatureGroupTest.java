/*
 * Tests feature-group resolution and quirk lookup through DelegatingAdapter using four fixed
 * features. resolve requires one feature, uses the given set as the camera's supported features,
 * and starts priority resolution at index 0 with an empty list.
 */
package app.ui.compat;

import static org.junit.Assert.*;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;

import cameracore.CameraDetails;
import cameracore.QuirkSet;

import featurekind.FeatureKind;

import features.Feature;

import imaging.PreviewUseCase;
import imaging.StillCaptureUseCase;
import imaging.UseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resolution.ResolveResult;
import resolution.Resolved;
import resolution.Unresolved;

import resolve.ResolveRequest;

import usecase.UseCaseType;

@RunWith(RobolectricTestRunner.class)
public class FeatureGroupTest {
    static final Feature JPEG_R = new Feature(FeatureKind.IMAGE_FORMAT, "JPEG_R");
    static final Feature HDR = new Feature(FeatureKind.DYNAMIC_RANGE, "HLG10");
    static final Feature FPS_60 = new Feature(FeatureKind.FPS_RANGE, 60);
    static final Feature STABLE = new Feature(FeatureKind.VIDEO_STABILIZATION, true);

    static ResolveResult resolve(Set camera, Feature required, List useCases, Feature... candidates) {
        ResolveRequest request = new ResolveRequest(Set.of(required), useCases);
        return new DelegatingAdapter(3, new CameraDetails(camera)).resolveFeatureGroupByPriority(request, new ArrayList(List.of(candidates)), 0, new ArrayList());
    }

    static List resolvedFeatures(Set camera, Feature required, List useCases, Feature... candidates) {
        // List.copyOf keeps the group's iteration order, so assertEquals checks order as well as
        // contents.
        return List.copyOf(((Resolved) resolve(camera, required, useCases, candidates)).group.features);
    }

    @Test
    public void priorityResolutionKeepsOrderAndLeavesOutWhatCannotBeHad() {
        Set camera = Set.of(JPEG_R, HDR, FPS_60);
        List both = List.of(new PreviewUseCase(), new StillCaptureUseCase());
        // Required HDR comes first, then the candidates in order; the repeated HDR is not added
        // again.
        assertEquals(List.of(HDR, FPS_60, JPEG_R), resolvedFeatures(camera, HDR, both, FPS_60, JPEG_R, HDR));
        // STABLE is missing from the camera's set, so it is skipped while JPEG_R stays.
        assertEquals(List.of(HDR, JPEG_R), resolvedFeatures(camera, HDR, both, STABLE, JPEG_R));
        // With preview alone, JPEG_R lacks image capture and is dropped.
        assertEquals(List.of(HDR, FPS_60), resolvedFeatures(camera, HDR, List.of(new PreviewUseCase()), JPEG_R, FPS_60));
        // A required feature the camera lacks gives Unresolved.
        assertSame(Unresolved.INSTANCE, resolve(camera, STABLE, both, HDR));
    }

    @Test
    public void resolveFeatureGroupNamesTheUseCaseAFeatureNeeds() {
        List still = List.of(new StillCaptureUseCase());
        List video = List.of(new UseCase(UseCaseType.VIDEO_CAPTURE));
        assertNull(DelegatingAdapter.resolveFeatureGroup(JPEG_R, still));
        // Null means the use cases suffice; otherwise the needed use case is named.
        assertEquals("IMAGE_CAPTURE", DelegatingAdapter.resolveFeatureGroup(JPEG_R, video).requiredUseCase);
        assertNull(DelegatingAdapter.resolveFeatureGroup(STABLE, video));
        assertNull(DelegatingAdapter.resolveFeatureGroup(HDR, List.of(new PreviewUseCase())));
        // Frame rate and dynamic range need preview or video capture, so an empty list fails too.
        assertEquals("PREVIEW or VIDEO_CAPTURE", DelegatingAdapter.resolveFeatureGroup(FPS_60, still).requiredUseCase);
        assertEquals("PREVIEW or VIDEO_CAPTURE", DelegatingAdapter.resolveFeatureGroup(HDR, List.of()).requiredUseCase);
    }

    @Test
    public void quirkSetLookupFoundAndNotFound() {
        CaptureSessionOnClosedNotCalledQuirk quirk = new CaptureSessionOnClosedNotCalledQuirk();
        // The expected target is the quirk found past the unrelated string; with no match it is
        // null.
        assertSame(quirk, new DelegatingAdapter(new QuirkSet(List.of("other", quirk))).target);
        assertNull(new DelegatingAdapter(new QuirkSet(List.of("other"))).target);
    }
}
