/*
 * Callbacks a NestedScrollView listener implements for nested scrolling: start and accept checks,
 * pre-scroll with a consumed array, scroll with consumed and unconsumed distances, and stop, each
 * with a type.
 */
package app.ui.compat;

import android.view.View;

import androidx.core.widget.NestedScrollView;

public interface NestedScrollListener {
    void onNestedScrollAccepted(View child, View target, int axes, int type);
    void onStopNestedScroll(View target, int type);
    void onNestedPreScroll(int dx, int dy, int[] consumed, int type);
    void onNestedScroll(NestedScrollView view, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);
    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
