package imaging;

import usecase.UseCaseType;

/**
 * A camera use case of one type.
 */
public class UseCase {
    /**
     * Final, so a use case never changes type after construction.
     */
    public final UseCaseType type;

    public UseCase(UseCaseType type) {
        this.type = type;
    }
}
