// Stand-in for the toolkit's layout scopes (ColumnScope..., MeasureScope.layout); ColumnContext is the instance.
package unnamed;

public interface LayoutScope {
    /** MeasureScope.layout(width, height, alignmentLines, placementBlock). */
    default UiMeasureResult layout(int width, int height, Object alignmentLines, Object placement) {
        // Alignment lines are dropped, unlike Compose's layout.
        return new UiMeasureResult(width, height, placement);
    }
}

interface ColumnContentScope extends LayoutScope {
}

interface RowContentScope extends LayoutScope {
}

interface ItemScope extends LayoutScope {
}

interface MenuScope extends LayoutScope {
}

