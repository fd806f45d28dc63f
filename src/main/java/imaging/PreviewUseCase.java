package imaging;

import usecase.UseCaseType;

/**
 * The preview use case.
 */
public class PreviewUseCase extends UseCase {
    public PreviewUseCase() {
        // The type is final, so this always stays PREVIEW.
        super(UseCaseType.PREVIEW);
    }
}
