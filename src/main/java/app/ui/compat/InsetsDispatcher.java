/*
 * Static pass-throughs to View: one dispatches window insets and returns the view's result, and
 * the other asks the view to request insets again.
 */
package app.ui.compat;

import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsDispatcher {
  public static WindowInsets dispatchInsets(final View view, final WindowInsets insets) {
    return view.dispatchApplyWindowInsets(insets);
  }

  public static void requestInsets(final View view) {
    view.requestApplyInsets();
  }
}
