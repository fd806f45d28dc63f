package app.ui.compat;

/**
 * Shared insets state: the IME's bottom inset.
 */
public final class InsetsSupport {
    public static int value;
}
