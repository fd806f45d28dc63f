// Stand-in for the platform views controller outside this library, which no registry serves.
package io.flutter.plugin.platform;

import android.util.SparseArray;

/**
 * Holds the platform views by id.
 */
public class i_2 {
    public final SparseArray<Object> T = new SparseArray<>();
}
