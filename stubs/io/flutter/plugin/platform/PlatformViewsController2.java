// Stand-in for the platform views controller outside this library, which no registry serves.
package io.flutter.plugin.platform;

import android.util.SparseArray;

/**
 * Holds the platform views by id.
 */
public class PlatformViewsController2 {
    public final SparseArray<Object> platformViews = new SparseArray<>();
}
