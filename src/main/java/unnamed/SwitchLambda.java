/*
 * A single Function2 class serves as several composable content blocks. kind, fixed at
 * construction, picks the body, and payload and context carry that body's captured values. invoke
 * receives the composer and a boxed change mask, runs the body only when shouldExecute allows,
 * otherwise skips to the group end, and always returns Unit. Cases 0, 1 and 5 and the default case
 * each emit one layout node through the same create-or-reuse sequence, write the key hash only
 * when it differs, and call captured content inside it. Cases 2, 3, 4 and 6 instead provide a text
 * style, draw an indicator box, draw a ripple box or call a scoped block.
 */
package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchLambda implements Function2 {
    /**
     * Selects the body in invoke: 0 to 6 have their own cases, and any other value runs the
     * default onSizeChanged box.
     */
    public final int kind;
    /**
     * payload and context are typed only by the casts in the chosen case, so a value of the wrong
     * type for the kind fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object payload;
    public final Object context;

    public SwitchLambda(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Builds a kind-5 block, in which context is the content and payload the ClickAction handed to
     * it.
     */
    public SwitchLambda(ComposableBlock context, ClickAction payload) {
        this.kind = 5;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        int kind = this.kind;
        EmptyMarker empty = ComposerConstants.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object unit = Unit.INSTANCE;
        Object context = this.context;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                String text = (String) payload;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // The semantics lambda captures text, so it is rebuilt when
                    // composer.changed(text) is true or on first composition (EMPTY slot);
                    // otherwise the remembered lambda is reused.
                    boolean textChanged = composer.changed(text);
                    Object cached = composer.rememberedValue();
                    if (textChanged || cached == empty) {
                        cached = new ContentDescriptionLambda(text, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier video = SemanticsModifiers.semantics(modifier, false, (Function1) cached);
                    ComposableBlock content = (ComposableBlock) context;
                    LayoutPolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.topStart, false);
                    int compositeKey = CompositionKeys.currentKeyHash(composer);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = PaddingModifiers.materialize(composer, video);
                    NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeOp.SET_LOCALS, composer, localMap);
                    NodeSetter setCompositeKey = NodeOp.SET_KEY_HASH;
                    // The key-hash setter runs while inserting, or when the remembered value is
                    // not an Integer equal to the current key. The int is boxed for
                    // Objects.equals, so a remembered Integer of the same value suppresses the
                    // write.
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), compositeKey)) {
                        NodeHelpers.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
                    // Content runs inside the box with a zero change mask, and end(true) then
                    // closes the node.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // The container takes the navigation-bar active-indicator width and height as
                    // its minimum size and then applies the PaddingValues payload.
                    Modifier container = PaddingModifiers.padding(SizeModifiers.defaultMinSize(modifier, NavigationBarTokens.ACTIVE_INDICATOR_WIDTH, NavigationBarTokens.ACTIVE_INDICATOR_HEIGHT), (PaddingValues) payload);
                    HorizontalArrangement arrangement = Arrangements.center;
                    VerticalAlignment alignment = Alignments.centerVertically;
                    Function3 column = (Function3) context;
                    // The row centers its children on both axes, and they come from the captured
                    // Function3 called with ColumnContext.INSTANCE and 6.
                    LayoutPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, alignment, composer, 54);
                    int compositeKey = CompositionKeys.currentKeyHash(composer);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = PaddingModifiers.materialize(composer, container);
                    NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, rowPolicy);
                    NodeUpdater.set(NodeOp.SET_LOCALS, composer, localMap);
                    NodeSetter setCompositeKey = NodeOp.SET_KEY_HASH;
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), compositeKey)) {
                        NodeHelpers.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
                    column.invoke(ColumnContext.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // Provides the bodyLarge style of the payload typography around context, which
                    // provideStyle receives untyped.
                    TextViews.provideStyle(((MaterialTypography) payload).bodyLarge, context, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                StateRef progress = (StateRef) payload;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // layoutId tags this node as "indicator" so an enclosing layout can locate it
                    // by that id.
                    Modifier indicator = ModifierHelpers.layoutId(modifier, "indicator");
                    boolean progressChanged = composer.changed(progress);
                    Object cached = composer.rememberedValue();
                    // The graphics-layer lambda is keyed on the progress reference: it is rebuilt
                    // when composer.changed(progress) is true or when the slot is EMPTY.
                    if (progressChanged || cached == empty) {
                        cached = new DrawLayerLambda(progress, 5);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier drawScope = DrawModifiers.graphicsLayer(indicator, (Function1) cached);
                    NavigationBarItemColors colors = (NavigationBarItemColors) context;
                    // The box is filled with the colors' selectedIndicatorColor in the shape
                    // resolved from ShapeKeyTokens.FULL.
                    BoxLayout.box(Backgrounds.background(drawScope, colors.selectedIndicatorColor, ShapeKeyTokens.toShape(ShapeKeyTokens.FULL, composer)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // The box is tagged "indicatorRipple" and clipped to the payload shape before
                    // the ripple indication, so the ripple is drawn within that shape. The
                    // interaction source in context drives the ripple.
                    Modifier indicator = DrawModifiers.clip(ModifierHelpers.layoutId(modifier, "indicatorRipple"), (Shape) payload);
                    RecordedInteractionSource state = (RecordedInteractionSource) context;
                    BoxLayout.box(IndicationModifiers.indication(indicator, state, Ripple.ripple(0.0f, 7, false)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    ComposableBlock content = (ComposableBlock) context;
                    ClickAction clickAction = (ClickAction) payload;
                    LayoutPolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.topStart, false);
                    int compositeKey = CompositionKeys.currentKeyHash(composer);
                    LocalValueMap localMap = composer.currentLocalMap();
                    // The node's modifier is the bare modifier, and the content receives the
                    // ClickAction and a change mask of 6.
                    Modifier materialized = PaddingModifiers.materialize(composer, modifier);
                    NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeOp.SET_LOCALS, composer, localMap);
                    NodeSetter setCompositeKey = NodeOp.SET_KEY_HASH;
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), compositeKey)) {
                        NodeHelpers.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
                    content.invoke(clickAction, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                // Calls the payload Function3 with the LayoutScope from context and 6 as the
                // change mask, without emitting a node here.
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    ((Function3) payload).invoke((LayoutScope) context, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) value;
                int dirty = ((Number) changed).intValue();
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    MutableState onClick = (MutableState) payload;
                    Object cached = composer.rememberedValue();
                    // Remembered on first composition only, with no key, capturing the
                    // MutableState seen at that time; later passes reuse that lambda.
                    if (cached == empty) {
                        cached = new StateSetterLambda(onClick, 25);
                        composer.updateRememberedValue(cached);
                    }
                    // onSizeChanged wraps the box so the remembered lambda is called with the
                    // box's size whenever that size changes.
                    Modifier boxModifier = SizeChangedModifiers.onSizeChanged(modifier, (Function1) cached);
                    ComposableBlock content = (ComposableBlock) context;
                    LayoutPolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(Alignments.topStart, false);
                    int compositeKey = CompositionKeys.currentKeyHash(composer);
                    LocalValueMap localMap = composer.currentLocalMap();
                    Modifier materialized = PaddingModifiers.materialize(composer, boxModifier);
                    NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, measurePolicy);
                    NodeUpdater.set(NodeOp.SET_LOCALS, composer, localMap);
                    NodeSetter setCompositeKey = NodeOp.SET_KEY_HASH;
                    if (composer.inserting || !Objects.equals(composer.rememberedValue(), compositeKey)) {
                        NodeHelpers.updateKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
                    // Content runs inside the size-tracked box with a zero change mask before
                    // end(true) closes the node.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
