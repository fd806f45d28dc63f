/*
 * Static pass-throughs to View: reading the accessibility state description, which may be null,
 * and dispatching window insets, returning the view's result.
 */
package app.ui.compat;

import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewCompatHelper {
  @Nullable
  public static CharSequence getStateDescription(@NonNull View view) {
    return view.getStateDescription();
  }

  /**
   * Calls {@link View#dispatchApplyWindowInsets(WindowInsets)}.
   */
  @Nullable
  public static WindowInsets dispatchInsetsCompat(@NonNull View view, @Nullable WindowInsets insets) {
    return view.dispatchApplyWindowInsets(insets);
  }
}
