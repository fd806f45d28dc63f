/*
 * Sends debug messages to Log.d, and failures with their throwable to Log.w, under the caller's
 * tag.
 */
package support;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public final class Logs {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logFailure(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
