// Stand-in for the toolkit's MeasurePolicy under its names (LayoutPolicy, column/row policies); UiPolicy is the class.
package unnamed;

public interface LayoutPolicy extends ViewPolicy {
}

interface ColumnPolicy extends LayoutPolicy {
}

interface RowPolicy extends LayoutPolicy {
}

interface RowMeasurePolicy extends LayoutPolicy {
}

interface MeasurePolicyRef extends LayoutPolicy {
}
