package usecase;

import java.util.Set;

/**
 * A set of features to be used together.
 */
public class FeatureGroup {
    public final Set features;

    public FeatureGroup(Set features) {
        // Keeps the given set itself, so later changes to it show up here.
        this.features = features;
    }
}
