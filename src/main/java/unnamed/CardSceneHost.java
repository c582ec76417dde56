/*
 * Carries every setting of a card grid scene and, when invoked as a two-argument composable
 * lambda, wraps them in a new CardSceneContent that it passes to the scope slot. invoke gets a
 * GroupComposer and a change mask, and GroupComposer.shouldRender decides whether to render. When
 * rendering is skipped, the composer is told to skip the rest of the group instead. Both paths
 * return UnitValue.INSTANCE.
 */
package unnamed;

public final class CardSceneHost implements Lambda2 {
    public final SlotContent scope;
    public final ItemsModel items;
    public final SceneState state;
    public final int columns;
    public final int rows;
    public final LayoutInfo layoutInfo;
    public final Measurer measurer;
    public final PointerState pointerState;
    public final Slot leadingSlot;
    public final Slot trailingSlot;
    public final Slot headerSlot;
    public final Slot footerSlot;
    public final ContentPadding contentPadding;
    public final ItemArrangement arrangement;
    public final boolean enabled;
    public final boolean reverseLayout;
    public final Lambda1 itemProvider;
    public final ClipBoundary clipBoundary;
    public final OverscrollConfig overscroll;

    public CardSceneHost(SlotContent scope, ItemsModel items, SceneState state, int columns, int rows, LayoutInfo layoutInfo, Measurer measurer, PointerState pointerState, Slot leadingSlot, Slot trailingSlot, Slot headerSlot, Slot footerSlot, ContentPadding contentPadding, ItemArrangement arrangement, boolean enabled, boolean reverseLayout, Lambda1 itemProvider, ClipBoundary clipBoundary, OverscrollConfig overscroll) {
        this.scope = scope;
        this.items = items;
        this.state = state;
        this.columns = columns;
        this.rows = rows;
        this.layoutInfo = layoutInfo;
        this.measurer = measurer;
        this.pointerState = pointerState;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.headerSlot = headerSlot;
        this.footerSlot = footerSlot;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.enabled = enabled;
        this.reverseLayout = reverseLayout;
        this.itemProvider = itemProvider;
        this.clipBoundary = clipBoundary;
        this.overscroll = overscroll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GroupComposer composer = (GroupComposer) obj;
        int changed = (Integer) obj2;
        // The first argument is bit 0 of the mask, and the second is whether the low two bits
        // differ from 2. For example, changed = 2 gives (0, false), changed = 3 gives (1, true),
        // and changed = 0 gives (0, true).
        if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
            // Every field except scope is passed, in declaration order, to a new CardSceneContent
            // on each render, so the content always gets the values captured when this host was
            // built. The trailing 6 is the mask handed to scope.
            scope.invoke(ComposableLambdas.create(-44346382, new CardSceneContent(items, state, columns, rows, layoutInfo, measurer, pointerState, leadingSlot, trailingSlot, headerSlot, footerSlot, contentPadding, arrangement, enabled, reverseLayout, itemProvider, clipBoundary, overscroll), composer), composer, 6);
        } else {
            // Reached only when shouldRender returns false, so scope is not invoked for this pass.
            composer.skipRemaining();
        }
        return UnitValue.INSTANCE;
    }
}
