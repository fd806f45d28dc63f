/*
 * Forwards scroll-limit and scroll-progress events, with their arguments unchanged, to a platform
 * ScrollFeedbackProvider created for the given scroll view. Older platform levels lack that
 * provider, and ScrollFeedbackFactory creates this class only behind its VANILLA_ICE_CREAM check.
 */
package app.ui.compat;

import android.view.ScrollFeedbackProvider;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackWrapper implements ScrollFeedback {
  public final ScrollFeedbackProvider provider;

  public ScrollFeedbackWrapper(@NonNull NestedScrollView scrollView) {
    provider = ScrollFeedbackProvider.createProvider(scrollView);
  }

  @Override
  public final void onScrollLimit(int axes, int inputDeviceId, int source, boolean hit) {
    provider.onScrollLimit(axes, inputDeviceId, source, hit);
  }

  @Override
  public final void onScrollProgress(int source, int axis, int inputDeviceId, int deltaInPixels) {
    provider.onScrollProgress(source, axis, inputDeviceId, deltaInPixels);
  }
}
