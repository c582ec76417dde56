package unnamed;

import java.util.ArrayList;

/**
 * One TriFunction with three bodies chosen by mode. Mode 0 composes a track pager with a title,
 * mode 1 measures a child against two int states, and any other value builds a scroll modifier.
 * Each branch's casts fix what firstState and secondState must hold.
 */
public final class ContentLambda implements TriFunction {

    public final boolean vertical;
    public final Object firstState, secondState;
    public final int mode;

    /**
     * Always mode 1. Here vertical decides whether the measured width is pinned to the first
     * state's value.
     */
    public ContentLambda(boolean vertical, IntState scrollState, IntState scrollState2) {
        this.mode = 1;
        this.vertical = vertical;
        this.firstState = scrollState;
        this.secondState = scrollState2;
    }

    public ContentLambda(int mode, Object state, Object state2, boolean vertical) {
        this.mode = mode;
        this.firstState = state;
        this.vertical = vertical;
        this.secondState = state2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int mode = this.mode;
        boolean vertical = true;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Object state = this.secondState;
        boolean verticalMode = this.vertical;
        Object state2 = this.firstState;
        switch (mode) {
            default: {
                ScrollAreaState it = (ScrollAreaState) state2;
                ValueHolder sizeFlow = it.orientationState;
                InteractionHandle graphicsLayer = (InteractionHandle) state;
                UiComposer composer = (UiComposer) arg2;
                composer.startReplaceGroup(-2137546592);
                boolean isRtl = composer.consume(CompositionLocals.layoutDirection) == Direction.Rtl;
                // False only for a horizontal axis under a right-to-left layout.
                boolean canScroll = (ScrollAxis) sizeFlow.getValue() == ScrollAxis.Vertical || !isRtl;
                boolean stateChanged = composer.changed(it);
                Object lambdaValue = composer.rememberedValue();
                // Rebuilt only when `it` changed or the slot is still empty; otherwise the stored
                // lambda is reused.
                if (stateChanged || lambdaValue == empty) {
                    lambdaValue = new StateLambda(13, it);
                    composer.updateRememberedValue(lambdaValue);
                }
                StateRef overflow = StateHelpers.rememberUpdated((UnaryFunction) lambdaValue, composer);
                Object handlerValue = composer.rememberedValue();
                // Created once and never rebuilt; it reaches the current lambda through overflow.
                if (handlerValue == empty) {
                    handlerValue = new ScrollableAdapter(new ScrollDeltaLambda(overflow, 20));
                    composer.updateRememberedValue(handlerValue);
                }
                ScrollableHandle overscrollHandler = (ScrollableHandle) handlerValue;
                boolean handlerChanged = composer.changed(overscrollHandler) | composer.changed(it);
                Object connectionValue = composer.rememberedValue();
                if (handlerChanged || connectionValue == empty) {
                    connectionValue = new ScrollConnection(overscrollHandler, it);
                    composer.updateRememberedValue(connectionValue);
                }
                ScrollConnection param = (ScrollConnection) connectionValue;
                // The enabled flag is false when vertical is off or the offset is exactly 0, and
                // true otherwise.
                UiModifier scrollModifier = ScrollModifiers.scrollable(param, (ScrollAxis) sizeFlow.getValue(), !verticalMode || it.offset.getFloatValue() == 0.0f ? false : vertical, canScroll, graphicsLayer);
                composer.endGroup(false);
                return scrollModifier;
            }
            case 0: {
                ArrayList tracks = (ArrayList) state2;
                DonationList donationsList = (DonationList) state;
                ConstraintsScope wallState = (ConstraintsScope) arg1;
                UiComposer cache = (UiComposer) arg2;
                int n = (Integer) arg3;

                // When the caller left bits 1–2 unset, record whether wallState changed: 4 if so,
                // 2 if not.
                if ((n & 6) == 0) {
                    n |= cache.changed(wallState) ? 4 : 2;
                }
                // The body is skipped only when (n & 19) == 18 and shouldExecute agrees; otherwise
                // it recomposes.
                if (cache.shouldExecute(n & 1, (n & 19) != 18)) {
                    // Pager height: 72% of the available height, at most 360.
                    float pagerHeight = 0.72f * wallState.getMaxHeight();
                    pagerHeight = new DpValue(pagerHeight).compareTo(new DpValue(360.0f)) > 0 ? 360.0f : pagerHeight;
                    // Worked example: maxHeight 400 gives a pager of 288 and a page of 192. A
                    // maxWidth of 300 then gives side padding (300 - 192) / 2 = 54.
                    float pageSize = pagerHeight * 2.0f / 3.0f;
                    float vpadding = (wallState.getMaxWidth() - pageSize) / 2.0f;
                    // Clamped to 0 when the page is wider than the available width.
                    float hpadding = new DpValue(vpadding).compareTo(new DpValue(0.0f)) < 0 ? 0.0f : vpadding;
                    boolean tracksChanged = cache.changedInstance(tracks);
                    Object it0 = cache.rememberedValue();

                    if (tracksChanged || it0 == empty) {
                        it0 = new PageCountLambda(16, tracks);
                        cache.updateRememberedValue(it0);
                    }
                    // The page-count lambda is rebuilt whenever a different tracks instance
                    // arrives.
                    PageState stats = PagerStates.remember((NullaryFunction) it0, cache);
                    Object it1 = cache.rememberedValue();

                    if (it1 == empty) {
                        it1 = Effects.rememberScope(cache);
                        cache.updateRememberedValue(it1);
                    }
                    CoroutineScopeRef coroutineScope = (CoroutineScopeRef) it1;
                    Object it2 = cache.rememberedValue();
                    if (it2 == empty) {
                        // Created once, starting at index 0; it selects the track whose title is
                        // shown.
                        it2 = new IntState(0);
                        cache.updateRememberedValue(it2);
                    }
                    IntState scrollState = (IntState) it2;
                    Integer currentPage = stats.currentPage();
                    boolean statsChanged = cache.changed(stats);
                    Object it3 = cache.rememberedValue();
                    if (statsChanged || it3 == empty) {
                        it3 = new PageSyncLambda(stats, scrollState, null, 6);
                        cache.updateRememberedValue(it3);
                    }
                    // Keyed on currentPage, so the effect restarts each time the pager lands on
                    // another page.
                    Effects.launchedEffect((BinaryFunction) it3, cache, currentPage);
                    // An index outside tracks yields null. The title then shows a single space and
                    // no source label is drawn.
                    TrackInfo track = (TrackInfo) Lists.getOrNull(scrollState.getIntValue(), tracks);

                    // The back handler is enabled only in vertical mode with at least one track.
                    boolean isScrollingForward = verticalMode && !tracks.isEmpty();
                    boolean tracksInstanceChanged = cache.changedInstance(tracks);
                    boolean scopeChanged = cache.changedInstance(coroutineScope) | tracksInstanceChanged;
                    boolean pageStateChanged = cache.changed(stats);
                    boolean scrollInputsChanged = pageStateChanged | scopeChanged;
                    Object scrollAction = cache.rememberedValue();
                    // Rebuilt when the tracks, the coroutine scope or the page state change.
                    if (scrollInputsChanged || scrollAction == empty) {
                        scrollAction = new ScrollToLambda(tracks, coroutineScope, scrollState, stats, 9);
                        cache.updateRememberedValue(scrollAction);
                    }
                    UnaryFunction onScroll = (UnaryFunction) scrollAction;
                    Object defaultAction = cache.rememberedValue();
                    if (defaultAction == empty) {
                        defaultAction = new SimpleLambda(7);
                        cache.updateRememberedValue(defaultAction);
                    }
                    NullaryFunction tempScrollState = (NullaryFunction) defaultAction;
                    NavigationHandlers.backHandler(isScrollingForward, onScroll, tempScrollState, null, null, null, null, null, cache, 384, 248);

                    FillModifier componentPadding = Paddings.both;
                    MeasurePolicyRef columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.horizontalCenter, cache, 6);
                    int hash0 = Long.hashCode(cache.compoundKeyHash);
                    LocalMap im = cache.currentLocals();
                    UiModifier composed = ModifierUtils.materialize(cache, componentPadding);
                    NodeFactory factory = NodeSetters.constructor;
                    // On insertion a new node is created; otherwise the existing node is reused
                    // and the setters below update it.
                    cache.startNode();
                    if (cache.inserting) {
                        cache.createNode(factory);
                    } else {
                        cache.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setPolicy, cache, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdates.set(setLocals, cache, im);
                    Integer hashValue = hash0;
                    NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdates.set(setHash, cache, hashValue);
                    NodeAction onAttach = NodeSetters.onAttach;
                    NodeUpdates.apply(cache, onAttach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(setModifier, cache, composed);
                    FixedSize thickness = new FixedSize(pageSize);
                    ContentPadding size = ModifierUtils.horizontalPaddingValues(hpadding, 2);
                    FillModifier paddingValues = Paddings.horizontal;
                    // Example: a 288 pager height gives a value of 312 here.
                    UiModifier pagerModifier = Paddings.paddingAll(paddingValues, pagerHeight + 24.0f);
                    Pagers.horizontalPager(0.0f, 3, 1794048, 16256, null, ComposableLambdas.rememberLambda(1191274494, new PageContentLambda(stats, tracks, donationsList, pageSize, pagerHeight), cache), stats, cache, pagerModifier, null, size, thickness, null, null, false);
                    UiModifier labelModifier = ModifierUtils.padding(paddingValues, 0.0f, 14.0f, 0.0f, 0.0f, 13);
                    HorizontalAlign start = Alignments.horizontalStart;
                    MeasurePolicyRef labelPolicy = ColumnPolicies.measurePolicy(Arrangements.center, start, cache, 48);
                    int labelHash = Long.hashCode(cache.compoundKeyHash);
                    LocalMap labelLocals = cache.currentLocals();
                    UiModifier labelComposed = ModifierUtils.materialize(cache, labelModifier);
                    cache.startNode();
                    if (cache.inserting) {
                        cache.createNode(factory);
                    } else {
                        cache.useNode();
                    }
                    NodeUpdates.set(setPolicy, cache, labelPolicy);
                    NodeUpdates.set(setLocals, cache, labelLocals);
                    NodeHashUpdates.updateHash(labelHash, cache, setHash, cache, onAttach);
                    NodeUpdates.set(setModifier, cache, labelComposed);
                    String text = track != null ? track.title : " ";
                    LocalKey typographyKey = TypographyLocals.localTypography;
                    TextAppearance style = ((TextStyles) cache.consume(typographyKey)).titleStyle;
                    FontWeightSpec weight = FontWeightSpec.bold;
                    long color = Colors.foreground;
                    TextViews.text(text, null, color, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, style, cache, 1573248, 24960, 110522);
                    if (track != null) {
                        // Each branch opens its own keyed group, so switching between them keeps
                        // the slot layout consistent; the null branch's group stays empty.
                        cache.startReplaceGroup(405516251);
                        // Only the exact string "custom" maps to CUSTOM; every other source shows
                        // STEAM.
                        String label = track.source.equals("custom") ? "CUSTOM" : "STEAM";
                        TextAppearance style0 = ((TextStyles) cache.consume(typographyKey)).labelStyle;
                        TextViews.text(label, null, Colors.withAlpha(0.5f, color), 0L, null, null, TextUnits.sp(2), null, 0L, 0, false, 0, 0, style0, cache, 100663680, 0, 130810);
                        cache.endGroup(false);
                    } else {
                        cache.startReplaceGroup(405799343);
                        cache.endGroup(false);
                    }
                    // These two ends close the label column and the outer column, matching the two
                    // startNode calls.
                    cache.endGroup(true);
                    cache.endGroup(true);
                    return UnitValue.INSTANCE;
                }
                cache.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 1: {
                IntState widthState = (IntState) state2;
                IntState scrollTrackState = (IntState) state;
                LayoutScope composed3 = (LayoutScope) arg1;
                MeasurableNode result = (MeasurableNode) arg2;
                ConstraintsValue cst = (ConstraintsValue) arg3;
                long value = cst.value;
                // Both state values are clamped into the incoming constraints. For example, a
                // height state of 500 against a max of 400 gives 400.
                int constrainedWidth = ConstraintMath.constrainWidth(widthState.getIntValue(), value);
                int constrainedHeight = ConstraintMath.constrainHeight(scrollTrackState.getIntValue(), cst.value);
                // In vertical mode min and max width are equal, forcing the clamped width;
                // otherwise the incoming width range is kept.
                int minWidth = verticalMode ? constrainedWidth : ConstraintsValue.minWidth(cst.value);
                int maxWidth = verticalMode ? constrainedWidth : ConstraintsValue.maxWidth(cst.value);
                // Height may range from 0 up to the clamped height.
                long resultConstraints = ConstraintsValue.copy(cst.value, minWidth, maxWidth, 0, constrainedHeight, 4);
                PlaceableRef placeable = result.measure(resultConstraints);
                int width = placeable.width;
                int height = placeable.height;
                PlaceLambda placementBlock = new PlaceLambda(placeable, 3);
                return composed3.layout(width, height, EmptyMaps.EMPTY, placementBlock);
            }
        }
    }
}
