// Stand-in for the toolkit's rowMeasurePolicy (also Rows.measurePolicy, ct1.a).
package unnamed;

public class RowLayout {
    public static UiPolicy rowMeasurePolicy(tj1 arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return UiPolicy.row(arrangement, alignment);
    }

    public static UiPolicy measurePolicy(tj1 arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** Rows.measurePolicy: RowLayout does the work. */
class Rows extends RowLayout {
}

/** ct1.a: rowMeasurePolicy under its obfuscated name. */
final class ct1 {
    public static UiPolicy a(tj1 arrangement, ci alignment, ej0 composer, int changed) {
        return UiPolicy.row(arrangement, alignment);
    }
}
