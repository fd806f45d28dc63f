package lang;

/**
 * A switch matched no branch.
 */
public class NoBranchMatched extends RuntimeException {
}
