package imaging;

import usecase.UseCaseType;

/**
 * The image-capture use case.
 */
public class StillCaptureUseCase extends UseCase {
    public StillCaptureUseCase() {
        // IMAGE_CAPTURE is the use case the tests require for JPEG_R.
        super(UseCaseType.IMAGE_CAPTURE);
    }
}
