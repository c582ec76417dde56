/*
 * Holds one composable lambda with three behaviours, chosen by mode. Mode 0 lays out a horizontal
 * pager of tracks in a column, with the selected track's title and source label beneath it. Mode 1
 * measures one child against sizes taken from two IntStates. Every other mode builds a scrollable
 * modifier for a ScrollAreaState. The captured states are typed per mode, so a constructor's
 * arguments must match the mode it passes. In the composing modes each rememberedValue() read
 * takes no key and gets the next slot in call order, so those reads must stay in the same order on
 * every call.
 */
package unnamed;

import java.util.ArrayList;

/**
 * invoke's argument types depend on mode: mode 1 takes a layout scope, a measurable and
 * constraints; the other modes take a composer as the second argument.
 */
public final class ContentLambda implements TriFunction {

    /**
     * In mode 0 this enables the back handler; in mode 1 it fixes the width; in the other modes it
     * allows the scrollable flag that also needs a nonzero offset.
     */
    public final boolean vertical;
    /**
     * Cast per mode: mode 0 reads a track list and a DonationList, mode 1 reads width and height
     * IntStates, and the other modes read a ScrollAreaState and an InteractionHandle.
     */
    public final Object firstState, secondState;
    public final int mode;

    /**
     * Always builds the measuring variant, with the first state as width and the second as height.
     */
    public ContentLambda(boolean vertical, IntState scrollState, IntState scrollState2) {
        this.mode = 1;
        this.vertical = vertical;
        this.firstState = scrollState;
        this.secondState = scrollState2;
    }

    /**
     * Builds any variant; the states must already have the types that mode's branch casts to.
     */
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
        // Any mode other than 0 or 1 falls to the scrollable branch.
        switch (mode) {
            default: {
                ScrollAreaState scrollArea = (ScrollAreaState) state2;
                ValueHolder orientation = scrollArea.orientationState;
                InteractionHandle interactionSource = (InteractionHandle) state;
                UiComposer composer = (UiComposer) arg2;
                composer.startReplaceGroup(-2137546592);
                // The result is true only in a right-to-left layout; with vertical orientation
                // canScroll is true either way.
                boolean isRtl = composer.consume(CompositionLocals.layoutDirection) == Direction.Rtl;
                boolean canScroll = (ScrollAxis) orientation.getValue() == ScrollAxis.Vertical || !isRtl;
                boolean stateChanged = composer.changed(scrollArea);
                Object lambdaValue = composer.rememberedValue();
                // Rebuilt only when `scrollArea` changed or the slot is still empty; otherwise the stored
                // lambda is reused.
                if (stateChanged || lambdaValue == empty) {
                    lambdaValue = new StateLambda(13, scrollArea);
                    composer.updateRememberedValue(lambdaValue);
                }
                // Wraps the remembered lambda as a state, so ScrollDeltaLambda reads the newest
                // one even though the adapter below is created only once.
                StateRef overflow = StateHelpers.rememberUpdated((UnaryFunction) lambdaValue, composer);
                Object handlerValue = composer.rememberedValue();
                // Created on the first composition only; later calls reuse the same adapter.
                if (handlerValue == empty) {
                    handlerValue = new ScrollableAdapter(new ScrollDeltaLambda(overflow, 20));
                    composer.updateRememberedValue(handlerValue);
                }
                ScrollableHandle overscrollHandler = (ScrollableHandle) handlerValue;
                // Both checks are joined with | and not ||, so each still runs and records its
                // slot even when the first already reports a change.
                boolean handlerChanged = composer.changed(overscrollHandler) | composer.changed(scrollArea);
                Object connectionValue = composer.rememberedValue();
                if (handlerChanged || connectionValue == empty) {
                    connectionValue = new ScrollConnection(overscrollHandler, scrollArea);
                    composer.updateRememberedValue(connectionValue);
                }
                ScrollConnection connection = (ScrollConnection) connectionValue;
                // The third argument is true only when the vertical flag is set and the offset is
                // not 0.0; for example, an offset of 12.5 with the flag set gives true.
                UiModifier scrollModifier = ScrollModifiers.scrollable(connection, (ScrollAxis) orientation.getValue(), !verticalMode || scrollArea.offset.getFloatValue() == 0.0f ? false : vertical, canScroll, interactionSource);
                composer.endGroup(false);
                return scrollModifier;
            }
            case 0: {
                ArrayList tracks = (ArrayList) state2;
                DonationList imageLoader = (DonationList) state;
                ConstraintsScope constraints = (ConstraintsScope) arg1;
                UiComposer composer = (UiComposer) arg2;
                int n = (Integer) arg3;

                // When the caller left bits 1–2 unset, record whether constraints changed: 4 if so,
                // 2 if not.
                if ((n & 6) == 0) {
                    n |= composer.changed(constraints) ? 4 : 2;
                }
                // The body runs only when shouldExecute allows it; otherwise the group is skipped
                // and the method still returns UnitValue.
                if (composer.shouldExecute(n & 1, (n & 19) != 18)) {
                    // Pager height: 72% of the available height, at most 360.
                    float pagerHeight = 0.72f * constraints.getMaxHeight();
                    // With a max height of 600, 0.72 × 600 = 432, which is over 360, so the height
                    // becomes 360.
                    pagerHeight = new DpValue(pagerHeight).compareTo(new DpValue(360.0f)) > 0 ? 360.0f : pagerHeight;
                    // Continuing the example, the page size is 360 × 2 / 3 = 240.
                    float pageSize = pagerHeight * 2.0f / 3.0f;
                    float sidePadding = (constraints.getMaxWidth() - pageSize) / 2.0f;
                    // A max width of 400 gives (400 − 240) / 2 = 80 on each side; a width of 200
                    // would give −20, which is clamped to 0.
                    float horizontalPadding = new DpValue(sidePadding).compareTo(new DpValue(0.0f)) < 0 ? 0.0f : sidePadding;
                    boolean tracksChanged = composer.changedInstance(tracks);
                    Object pageCountValue = composer.rememberedValue();

                    if (tracksChanged || pageCountValue == empty) {
                        pageCountValue = new PageCountLambda(16, tracks);
                        composer.updateRememberedValue(pageCountValue);
                    }
                    // The page count lambda is rebuilt when the tracks instance changes, so the
                    // pager reads the list it was given last.
                    PageState pagerState = PagerStates.remember((NullaryFunction) pageCountValue, composer);
                    Object scopeValue = composer.rememberedValue();

                    if (scopeValue == empty) {
                        scopeValue = Effects.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scopeValue;
                    Object titleIndexValue = composer.rememberedValue();
                    // The selected title index starts at 0 and is kept across recompositions.
                    if (titleIndexValue == empty) {
                        titleIndexValue = new IntState(0);
                        composer.updateRememberedValue(titleIndexValue);
                    }
                    IntState titleIndex = (IntState) titleIndexValue;
                    Integer currentPage = pagerState.currentPage();
                    boolean pagerStateChanged = composer.changed(pagerState);
                    Object pageSyncValue = composer.rememberedValue();
                    if (pagerStateChanged || pageSyncValue == empty) {
                        pageSyncValue = new PageSyncLambda(pagerState, titleIndex, null, 6);
                        composer.updateRememberedValue(pageSyncValue);
                    }
                    // Runs PageSyncLambda, built with pagerState and titleIndex, with the current
                    // page as its argument.
                    Effects.launchedEffect((BinaryFunction) pageSyncValue, composer, currentPage);
                    // When this yields null, the title below is a single space and the label group
                    // is left empty.
                    TrackInfo track = (TrackInfo) Lists.getOrNull(titleIndex.getIntValue(), tracks);

                    // Back handling is on only when the vertical flag is set and there is at least
                    // one track.
                    boolean backEnabled = verticalMode && !tracks.isEmpty();
                    boolean tracksInstanceChanged = composer.changedInstance(tracks);
                    boolean scopeChanged = composer.changedInstance(coroutineScope) | tracksInstanceChanged;
                    boolean pageStateChanged = composer.changed(pagerState);
                    boolean scrollInputsChanged = pageStateChanged | scopeChanged;
                    Object scrollAction = composer.rememberedValue();
                    // The scroll action captures tracks, scope, titleIndex and pagerState, so it
                    // is rebuilt whenever any of the checked inputs change.
                    if (scrollInputsChanged || scrollAction == empty) {
                        scrollAction = new ScrollToLambda(tracks, coroutineScope, titleIndex, pagerState, 9);
                        composer.updateRememberedValue(scrollAction);
                    }
                    UnaryFunction onScroll = (UnaryFunction) scrollAction;
                    Object defaultAction = composer.rememberedValue();
                    if (defaultAction == empty) {
                        defaultAction = new SimpleLambda(7);
                        composer.updateRememberedValue(defaultAction);
                    }
                    NullaryFunction tempScrollState = (NullaryFunction) defaultAction;
                    // The back handler gets the enabled flag, the scroll action and the remembered
                    // SimpleLambda.
                    NavigationHandlers.backHandler(backEnabled, onScroll, tempScrollState, null, null, null, null, null, composer, 384, 248);

                    FillModifier componentPadding = Paddings.both;
                    MeasurePolicyRef columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.horizontalCenter, composer, 6);
                    int hash0 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap im = composer.currentLocals();
                    UiModifier composed = ModifierUtils.materialize(composer, componentPadding);
                    NodeFactory factory = NodeSetters.constructor;
                    // Opens the outer column node: a new node is created while inserting, and
                    // otherwise the existing one is reused. Its measure policy, locals, key hash,
                    // attach action and modifier are then set in that order.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = NodeSetters.setLocals;
                    NodeUpdates.set(setLocals, composer, im);
                    Integer hashValue = hash0;
                    NodeSetter setHash = NodeSetters.setCompositeKeyHash;
                    NodeUpdates.set(setHash, composer, hashValue);
                    NodeAction onAttach = NodeSetters.onAttach;
                    NodeUpdates.apply(composer, onAttach);
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeUpdates.set(setModifier, composer, composed);
                    FixedSize thickness = new FixedSize(pageSize);
                    ContentPadding size = ModifierUtils.horizontalPaddingValues(horizontalPadding, 2);
                    FillModifier paddingValues = Paddings.horizontal;
                    // Paddings.paddingAll puts pagerHeight + 24 into both of its value slots; with
                    // the example height of 360 that is 384.
                    UiModifier pagerModifier = Paddings.paddingAll(paddingValues, pagerHeight + 24.0f);
                    Pagers.horizontalPager(0.0f, 3, 1794048, 16256, null, ComposableLambdas.rememberLambda(1191274494, new PageContentLambda(pagerState, tracks, imageLoader, pageSize, pagerHeight), composer), pagerState, composer, pagerModifier, null, size, thickness, null, null, false);
                    UiModifier labelModifier = ModifierUtils.padding(paddingValues, 0.0f, 14.0f, 0.0f, 0.0f, 13);
                    HorizontalAlign start = Alignments.horizontalStart;
                    MeasurePolicyRef labelPolicy = ColumnPolicies.measurePolicy(Arrangements.center, start, composer, 48);
                    int labelHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap labelLocals = composer.currentLocals();
                    UiModifier labelComposed = ModifierUtils.materialize(composer, labelModifier);
                    // Opens a second node inside the outer column for the title and label, set up
                    // the same way.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setPolicy, composer, labelPolicy);
                    NodeUpdates.set(setLocals, composer, labelLocals);
                    // Sets the key hash and runs the attach action together, as the outer node
                    // does in separate calls.
                    NodeHashUpdates.updateHash(labelHash, composer, setHash, composer, onAttach);
                    NodeUpdates.set(setModifier, composer, labelComposed);
                    String text = track != null ? track.title : " ";
                    LocalKey typographyKey = TypographyLocals.localTypography;
                    TextAppearance style = ((TextStyles) composer.consume(typographyKey)).titleStyle;
                    FontWeightSpec weight = FontWeightSpec.bold;
                    long color = Colors.foreground;
                    TextViews.text(text, null, color, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 1573248, 24960, 110522);
                    if (track != null) {
                        composer.startReplaceGroup(405516251);
                        // Only the exact value "custom" gives "CUSTOM"; any other source gets the
                        // other fixed label.
                        String label = track.source.equals("custom") ? "CUSTOM" : "STEAM";
                        TextAppearance style0 = ((TextStyles) composer.consume(typographyKey)).labelStyle;
                        TextViews.text(label, null, Colors.withAlpha(0.5f, color), 0L, null, null, TextUnits.sp(2), null, 0L, 0, false, 0, 0, style0, composer, 100663680, 0, 130810);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(405799343);
                        composer.endGroup(false);
                    }
                    // The first call closes the label node and the second closes the outer column;
                    // they must close in reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    return UnitValue.INSTANCE;
                }
                composer.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 1: {
                IntState widthState = (IntState) state2;
                IntState heightState = (IntState) state;
                LayoutScope scope = (LayoutScope) arg1;
                MeasurableNode measurable = (MeasurableNode) arg2;
                ConstraintsValue constraints = (ConstraintsValue) arg3;
                long value = constraints.value;
                // Clamps the stored width and height into the incoming constraints.
                int constrainedWidth = ConstraintMath.constrainWidth(widthState.getIntValue(), value);
                int constrainedHeight = ConstraintMath.constrainHeight(heightState.getIntValue(), constraints.value);
                // With the vertical flag set, the minimum and maximum width both equal the clamped
                // width; without it, the incoming width range is kept.
                int minWidth = verticalMode ? constrainedWidth : ConstraintsValue.minWidth(constraints.value);
                int maxWidth = verticalMode ? constrainedWidth : ConstraintsValue.maxWidth(constraints.value);
                // Passes minWidth, maxWidth, 0 and the clamped height to ConstraintsValue.copy.
                long resultConstraints = ConstraintsValue.copy(constraints.value, minWidth, maxWidth, 0, constrainedHeight, 4);
                PlaceableRef placeable = measurable.measure(resultConstraints);
                int width = placeable.width;
                int height = placeable.height;
                PlaceLambda placementBlock = new PlaceLambda(placeable, 3);
                // The layout takes the child's measured size, and PlaceLambda places that child.
                return scope.layout(width, height, EmptyMaps.EMPTY, placementBlock);
            }
        }
    }
}
