package usecase;

/**
 * The kinds of camera use case.
 */
public enum UseCaseType {
    /**
     * UseCases.isVideoCapture compares against VIDEO_CAPTURE.
     */
    IMAGE_CAPTURE,
    PREVIEW,
    VIDEO_CAPTURE
}
