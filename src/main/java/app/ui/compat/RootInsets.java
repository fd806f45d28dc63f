/*
 * Builds an InsetsCompat from a view's root window insets, or returns null when the view reports
 * none. The new object is set as its own root insets and copies the root view's bounds before it
 * is returned.
 */
package app.ui.compat;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsets {
  public static InsetsCompat getRootInsetsCompat(final View rootView) {
    final WindowInsets windowInsets = rootView.getRootWindowInsets();
    if (windowInsets == null) {
      return null;
    }
    final InsetsCompat insets = InsetsCompat.fromInsets(null, windowInsets);
    final InsetsImpl impl = insets.impl;
    impl.setRootInsets(insets);
    impl.copyRootViewBounds(rootView.getRootView());
    return insets;
  }
}
