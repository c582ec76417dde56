// Stand-in for the toolkit's columnMeasurePolicy (also Columns.measurePolicy, ColumnPolicies.measurePolicy).
package unnamed;

public class ColumnLayouts {
    public static UiPolicy columnPolicy(HorizontalArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return UiPolicy.column(arrangement, alignment);
    }

    public static UiPolicy measurePolicy(HorizontalArrangement arrangement, HorizontalAlignment alignment, UiComposer composer, int changed) {
        return columnPolicy(arrangement, alignment, composer, changed);
    }
}

/** Columns.measurePolicy: ColumnLayouts does the work. */
class Columns extends ColumnLayouts {
}

/** ColumnPolicies.measurePolicy: ColumnLayouts does the work. */
class ColumnPolicies extends ColumnLayouts {
}
