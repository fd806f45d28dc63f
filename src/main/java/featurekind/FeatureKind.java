package featurekind;

/**
 * What a camera feature controls.
 */
public enum FeatureKind {
    /**
     * Feature.equals compares these by identity, which enums allow.
     */
    IMAGE_FORMAT,
    DYNAMIC_RANGE,
    FPS_RANGE,
    VIDEO_STABILIZATION
}
