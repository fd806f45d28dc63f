package camerautil;

/**
 * The camera's state can't be read.
 */
public class CameraStateError extends RuntimeException {
}
