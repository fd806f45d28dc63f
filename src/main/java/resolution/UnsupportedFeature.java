package resolution;

import features.Feature;

/**
 * A feature the use cases can't carry, with the use case it needs.
 */
public class UnsupportedFeature implements ResolveResult {
    /**
     * A readable name, such as "IMAGE_CAPTURE" or "PREVIEW or VIDEO_CAPTURE".
     */
    public final String requiredUseCase;
    public final Feature feature;

    public UnsupportedFeature(String requiredUseCase, Feature feature) {
        this.requiredUseCase = requiredUseCase;
        this.feature = feature;
    }
}
