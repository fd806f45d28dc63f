// Stand-in for the text-input plugin outside this library, which no registry serves:
// the corner transform of a composing rect.
package io.flutter.plugin.editing;

/**
 * A point transform that widens bounds.
 */
public class CornerTransform {
    public final boolean simpleTransform;
    /** A column-major 4x4 matrix. */
    public final double[] matrix;
    /** minX, maxX, minY, maxY. */
    public final double[] bounds;

    public CornerTransform(boolean simpleTransform, double[] matrix, double[] bounds) {
        this.simpleTransform = simpleTransform;
        this.matrix = matrix;
        this.bounds = bounds;
    }

    /** Maps the point and widens the bounds to hold it. */
    public void include(double x, double y) {
        double[] m = matrix;
        double w = simpleTransform ? 1.0d : m[3] * x + m[7] * y + m[15];
        double px = (m[0] * x + m[4] * y + m[12]) / w;
        double py = (m[1] * x + m[5] * y + m[13]) / w;
        bounds[0] = Math.min(bounds[0], px);
        bounds[1] = Math.max(bounds[1], px);
        bounds[2] = Math.min(bounds[2], py);
        bounds[3] = Math.max(bounds[3], py);
    }
}
