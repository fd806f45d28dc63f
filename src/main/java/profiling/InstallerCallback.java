package profiling;

/**
 * Hears the profile installer's progress and result codes.
 */
public interface InstallerCallback {
    void onProfileCompressed();
    /**
     * data is untyped; receivers cast it according to code.
     */
    void onResult(int code, Object data);
}
