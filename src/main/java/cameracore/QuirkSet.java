package cameracore;

import java.util.List;

/**
 * The device quirks that apply to a camera.
 */
public class QuirkSet {
    public final List quirks;

    public QuirkSet(List quirks) {
        this.quirks = quirks;
    }

    /**
     * The first quirk that is an instance of the class, or null.
     */
    public Object find(Class quirkClass) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, and list order decides which quirk is returned.
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        // Also reached for an empty list; null entries never match isInstance.
        return null;
    }
}
