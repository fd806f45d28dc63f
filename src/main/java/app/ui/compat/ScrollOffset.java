/*
 * Mutable holder for an x and a y offset with public fields, both zero until assigned.
 */
package app.ui.compat;

public final class ScrollOffset {
    public int offsetX;
    public int offsetY;
}
