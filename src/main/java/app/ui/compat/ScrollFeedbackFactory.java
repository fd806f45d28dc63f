/*
 * Chooses a ScrollFeedback for a NestedScrollView by SDK level. From VANILLA_ICE_CREAM on, it uses
 * a wrapper over the platform ScrollFeedbackProvider; below that, it uses a SharedCallback created
 * with code 7.
 */
package app.ui.compat;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import shared.SharedCallback;

public final class ScrollFeedbackFactory {
  public final ScrollFeedback feedback;

  public ScrollFeedbackFactory(@NonNull NestedScrollView scrollView) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      feedback = new ScrollFeedbackWrapper(scrollView);
    } else {
      feedback = new SharedCallback(7);
    }
  }
}
