/*
 * Adapts a GridScrollState to ScrollSemantics, reading layout info and scroll position fresh on
 * every call, and forwards scrollToItem to the state's scroll. Scroll offsets are estimates: the
 * first visible index times 500, plus that item's pixel offset, rather than measured item sizes.
 */
package unnamed;

public final class OrientationInfoAdapter implements ScrollSemantics {
    public final GridScrollState state;

    public OrientationInfoAdapter(GridScrollState state) {
        this.state = state;
    }

    @Override
    public final int viewportSize() {
        GridScrollState current = state;
        // Vertical grids take the low 32 bits of the packed viewport size, and horizontal grids
        // take the high 32 bits. For example, 0x000003E8_00000258 gives 600 when vertical and 1000
        // when horizontal.
        long size = current.layoutInfo().orientation == Axis.Vertical ? current.layoutInfo().viewportSize() & 4294967295L : current.layoutInfo().viewportSize() >> 32;
        return (int) size;
    }

    @Override
    public final float scrollOffset() {
        GridScrollState current = state;
        // For example, index 3 with offset 40 gives 3 * 500 + 40 = 1540.
        return (current.scrollPosition.index.getIntValue() * 500) + current.scrollPosition.scrollOffset.getIntValue();
    }

    @Override
    public final TableCollectionInfo collectionInfo() {
        // Row and column counts are both -1 here rather than taken from the grid.
        return new TableCollectionInfo(-1, -1);
    }

    @Override
    public final Object scrollToItem(int index, SuspendContinuation continuation) {
        GridScrollState current = state;
        current.getClass();
        Object result = current.scroll(MutationPriority.Default, new ScrollToItemBlock(current, index, null, 4), continuation);
        // A suspension marker is passed through unchanged, and any completed result is replaced by
        // UnitValue.INSTANCE.
        return result == CoroutineMarker.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    @Override
    public final int contentPaddingDelta() {
        GridScrollState current = state;
        // Leading plus trailing padding.
        return current.layoutInfo().beforeContentPadding + current.layoutInfo().afterContentPadding;
    }

    @Override
    public final float maxScrollOffset() {
        float f;
        GridScrollState current = state;
        float h = current.scrollPosition.scrollOffset.getIntValue() + (current.scrollPosition.index.getIntValue() * 500);
        // While canScrollForward is true, the maximum sits 100 past the current estimate, and
        // otherwise it equals that estimate. For example, index 3 with offset 40 gives 1640 or
        // 1540.
        if (current.canScrollForward()) {
            f = h + 100;
        } else {
            f = h;
        }
        return f;
    }
}
