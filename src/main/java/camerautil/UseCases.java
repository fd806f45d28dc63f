/*
 * Tells whether a use case is video capture by comparing its type with VIDEO_CAPTURE.
 */
package camerautil;

import imaging.UseCase;

import usecase.UseCaseType;

/**
 * Use case checks.
 */
public final class UseCases {
    public static boolean isVideoCapture(UseCase useCase) {
        return useCase.type == UseCaseType.VIDEO_CAPTURE;
    }
}
