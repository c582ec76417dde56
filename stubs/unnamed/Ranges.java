// Stand-in for kotlin's RangesKt.coerceIn (float).
package unnamed;

public final class Ranges {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
