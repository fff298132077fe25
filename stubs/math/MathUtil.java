// Stand-in for the support library's MathUtils helper.
package math;

public final class MathUtil {
    private MathUtil() {
    }

    /** The value, held within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
