// Stand-in for the toolkit's FlowRow: its items in a horizontally scrolling row, spaced by the arrangement.
package unnamed;

public final class FlowLayouts {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void flowRow(j61 modifier, de horizontal, de vertical, Object itemAlignment, int maxItems, int maxLines,
                               Object content, UiComposer composer, int changed) {
        ScrollLine row = (ScrollLine) Ui.line(composer, true, modifier).view;
        row.own = 2;
        row.setScrollAxis(2);
        UiPolicy.row(horizontal, Alignments.top).configureView(row);
        Ui.content(content, ColumnContext.INSTANCE, composer);
        composer.end(true);
    }
}
