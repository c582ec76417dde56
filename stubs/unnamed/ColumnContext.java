// Stand-in for the toolkit's scope instances (column, row, item, menu, box): one stateless object.
package unnamed;

public final class ColumnContext implements ColumnContentScope, RowContentScope, ItemScope, MenuScope, LayoutScope {
    public static final ColumnContext INSTANCE = new ColumnContext();
}
