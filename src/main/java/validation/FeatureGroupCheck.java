package validation;

import app.ui.compat.DelegatingAdapter;

import cameracore.CameraDetails;

import features.Feature;

import resolve.ResolveRequest;

import usecase.FeatureGroup;

/**
 * Checks a feature group against a camera and a request's use cases.
 */
public final class FeatureGroupCheck {
    /**
     * Throws IllegalArgumentException naming the first feature that the camera lacks or that the
     * use cases can't carry.
     */
    public static void verify(CameraDetails camera, ResolveRequest request, FeatureGroup group) {
        // Stops at the first failing feature; an empty group passes.
        for (Object item : group.features) {
            Feature feature = (Feature) item;
            // Camera support is checked first, so a feature failing both checks is reported as a
            // camera problem.
            if (!camera.supportedFeatures.contains(feature)) {
                throw new IllegalArgumentException(feature + " is not supported by the camera");
            }
            // A non-null result means the feature needs a use case the request lacks.
            if (DelegatingAdapter.resolveFeatureGroup(feature, request.useCases) != null) {
                throw new IllegalArgumentException(feature + " is not supported by the use cases");
            }
        }
    }
}
