package app.ui.compat;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsets {
  /**
   * Returns null when the view has no root insets, as when detached. Otherwise the wrapper records
   * itself as root insets and copies the root view's bounds.
   */
  public static InsetsCompat getRootInsetsCompat(final View rootView) {
    final WindowInsets windowInsets = rootView.getRootWindowInsets();
    if (windowInsets == null) {
      return null;
    }
    final InsetsCompat createInsetsCompat = InsetsCompat.fromInsets(null, windowInsets);
    final InsetsImpl impl = createInsetsCompat.impl;
    impl.setRootInsets(createInsetsCompat);
    impl.copyRootViewBounds(rootView.getRootView());
    return createInsetsCompat;
  }
}
