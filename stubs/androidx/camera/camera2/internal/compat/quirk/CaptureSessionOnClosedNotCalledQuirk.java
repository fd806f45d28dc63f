// Stand-in for the camera library's device quirk of that name, which no registry serves:
// a plain marker class, so that a quirk set can hold it.
package androidx.camera.camera2.internal.compat.quirk;

/**
 * The device quirk whose capture session does not report its closing.
 */
public class CaptureSessionOnClosedNotCalledQuirk {
}
