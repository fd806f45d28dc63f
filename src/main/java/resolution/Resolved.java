package resolution;

import usecase.FeatureGroup;

/**
 * A feature group the camera supports.
 */
public class Resolved implements ResolveResult {
    /**
     * The tests read these features in priority order, required feature first.
     */
    public final FeatureGroup group;

    public Resolved(FeatureGroup group) {
        this.group = group;
    }
}
