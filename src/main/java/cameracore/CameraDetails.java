package cameracore;

import java.util.Set;

/**
 * A camera and the features it supports.
 */
public class CameraDetails {
    /**
     * Looked up with contains, so features must compare by kind and value.
     */
    public final Set supportedFeatures;

    public CameraDetails(Set supportedFeatures) {
        this.supportedFeatures = supportedFeatures;
    }
}
