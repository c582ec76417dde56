// Stand-in for an R8-merged static host: kotlin's compareValues, and Modifier.background of the UI toolkit.
package unnamed;

public final class MiscUtils {
    public static int compareNullable(Comparable a, Comparable b) {
        return Comparisons.compareValues(a, b);
    }

    public static UiModifier withBackground(Modifier modifier, long color, Object shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
