package app.ui.compat;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * Holds the window insets, the root insets they belong to and the root view's bounds.
 */
public final class InsetsImpl {
    public final WindowInsets insets;
    /**
     * Null until setRootInsets is called.
     */
    public InsetsCompat rootInsets;
    public Rect rootViewBounds;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public void setRootInsets(InsetsCompat rootInsets) {
        this.rootInsets = rootInsets;
    }

    /**
     * Keeps a copy of the view's bounds.
     */
    public void copyRootViewBounds(View view) {
        // Snapshots the four edges at call time; later layout changes to the view do not update
        // it.
        rootViewBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
