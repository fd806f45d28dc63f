package app.ui.compat;

import android.view.View;
import android.view.WindowInsets;

/**
 * Wraps platform window insets.
 */
public final class InsetsCompat {
    public final InsetsImpl impl;

    /**
     * Keeps the given impl itself rather than a copy, so changes to it show through here.
     */
    public InsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }

    /**
     * Wraps the insets; the view may be null.
     */
    public static InsetsCompat fromInsets(View view, WindowInsets insets) {
        return new InsetsCompat(new InsetsImpl(insets));
    }
}
