// Stand-in for kotlin's ResultKt.throwOnFailure and RangesKt.coerceIn.
package unnamed;

public final class Utils {
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
