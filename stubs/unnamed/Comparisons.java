// Stand-in for kotlin.comparisons.compareValues (nulls first).
package unnamed;

public final class Comparisons {
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
