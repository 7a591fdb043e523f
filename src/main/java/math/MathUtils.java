package math;

/** Rounding of the floating-point sizes that Compose measures in, to whole pixels. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The nearest whole number; halves round up. */
    public static int round(float value) {
        return Math.round(value);
    }
}
