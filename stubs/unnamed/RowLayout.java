// Stand-in for the toolkit's rowMeasurePolicy (also Rows.measurePolicy).
package unnamed;

public class RowLayout {
    public static UiPolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return UiPolicy.row(arrangement, alignment);
    }

    public static UiPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, UiComposer composer, int changed) {
        return rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/** Rows.measurePolicy: RowLayout does the work. */
class Rows extends RowLayout {
}
