package resolve;

import java.util.List;
import java.util.Set;

/**
 * The features a request requires and the use cases it binds.
 */
public class ResolveRequest {
    /**
     * All features are required; the use cases decide which of them can be carried.
     */
    public final Set features;
    public final List useCases;

    public ResolveRequest(Set features, List useCases) {
        this.features = features;
        this.useCases = useCases;
    }
}
