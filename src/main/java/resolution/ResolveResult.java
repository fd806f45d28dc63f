package resolution;

/**
 * What resolving a feature group gives.
 */
public interface ResolveResult {
}
