/*
 * Extends the nested scroll listener with an onNestedScroll overload that also takes a consumed
 * array, alongside the six-argument form it inherits.
 */
package app.ui.compat;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public interface NestedScrollConsumingListener extends NestedScrollListener {
    void onNestedScroll(@NonNull NestedScrollView nestedScrollView, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed);
}
