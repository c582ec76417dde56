/*
 * Composable drawing helpers that emit a title label, an info badge, two canvases and a row of
 * button hints whose leading icon is chosen per item. Each function opens a restart group and
 * folds each parameter's change state into a dirty mask in 3-bit slots. It runs the body only when
 * shouldExecute allows and otherwise skips to the group end. It then gives any restart scope a
 * block that calls it again with the arguments. Layout nodes are emitted by starting a reusable
 * node, creating or reusing it, setting measure policy, locals, key hash and modifier, emitting
 * children, then ending it. drawItemList reads gamepad mode from the activity and hands icon
 * drawing to drawDot, drawArrowIcon, drawChar or drawDivider.
 */
package unnamed;

import io.ralmevel.punktfunk.MainActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MenuWidgetsKt {
    /**
     * Four backdrop entries, each a color followed by numeric arguments that go to BackdropBlob
     * unchanged; the list is built once when the class is initialized.
     */
    public static final List palette = CollectionsKt.listOf(new BackdropBlob[]{
            new BackdropBlob(ColorValues.color(4287068917L), 0.3f, 0.26f, 0.16f, 0.1f, 1, 1, 0.0f, 0.62f, 0.55f),
            new BackdropBlob(ColorValues.color(4282266552L), 0.78f, 0.68f, 0.13f, 0.14f, 1, 2, 2.4f, 0.68f, 0.58f),
            new BackdropBlob(ColorValues.color(4288564428L), 0.16f, 0.82f, 0.12f, 0.09f, 2, 1, 4.1f, 0.52f, 0.42f),
            new BackdropBlob(ColorValues.color(4281885403L), 0.72f, 0.14f, 0.1f, 0.08f, 1, 3, 1.2f, 0.48f, 0.4f)
    });

    public static final RoundedCornerShape panelShape = new RoundedCornerShape(24.0f, 0);

    /**
     * Horizontal padding that drawLabel applies on both sides of its text when showLeadingSpace is
     * true.
     */
    public static final float spacer = 24f;

    /**
     * Draws the ↩ glyph on a circle of HintColors.backCircle at size 26 by delegating to drawChar.
     * The changed value 438 fills every bit of the glyph, color and size slots, so drawChar skips
     * its own change checks for all three.
     */
    public static final void drawArrowIcon(float size, UiComposer composer, int changed) {
        composer.startRestartGroup(88860429);
        // ORing in 6 fills the size slot, so dirty & 3 is 2 or 3. Whether the body runs therefore
        // hinges only on bit 0 and shouldExecute, and size itself is never compared.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            drawChar('↩', HintColors.backCircle, 26f, composer, 438, 0);
            // The size argument is not read. It is replaced with 26 after drawing, so the restart
            // block recalls with 26, while a skipped pass keeps the caller's value.
            size = 26f;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // drawDivider and drawDot use the same IconRestart class, with 1 and 2 as the last
            // argument where this function passes 0.
            scope.updateBlock = new IconRestart(size, changed, 0);
        }
    }

    /**
     * Draws text in headlineMedium, semi-bold and white, with padding values (h, 18, h, 10), where
     * h is spacer when showLeadingSpace is true and 0 otherwise. In changed1, bit 2 marks the
     * modifier as defaulted and bit 4 marks showLeadingSpace as defaulted.
     */
    public static final void drawLabel(String text, Modifier modifier, boolean showLeadingSpace, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-512671570);
        int dirty;
        // The text slot (mask 6) is probed only when the caller left it empty: 4 means changed and
        // 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        Modifier modifier2;
        // A defaulted modifier gets 48, both bits of its slot, and is not compared, because the
        // default is substituted inside the body.
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty |= (composer.changed(modifier) ? 32 : 16);
        }
        int spaceDefault = changed1 & 4;
        if (spaceDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= (composer.changedBoolean(showLeadingSpace) ? 256 : 128);
        }
        // Mask 147 covers bit 0 and the low bit of each of the three slots, and 146 means all
        // three report unchanged. Example: text, modifier and space all unchanged give 2|16|128 =
        // 146, so the body may be skipped. A changed text gives 4|16|128 = 148, and 148 & 147 =
        // 144, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Defaults are filled in only here. When the body ran, the restart block receives the
            // filled values rather than the caller's.
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            if (spaceDefault != 0) {
                showLeadingSpace = true;
            }
            float horizontalPadding = showLeadingSpace ? spacer : 0.0f;
            TextStyle style = ((MaterialTypography) composer.consume(MaterialTypographyLocal.LOCAL)).headlineMedium;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            long color = ColorValues.white;
            // Of this call's own dirty bits only the text slot (dirty & 14) is forwarded to
            // TextViews.text; the other masks are constants.
            TextViews.text(text, PaddingModifiers.padding(modifier2, horizontalPadding, 18.0f, horizontalPadding, 10.0f), color, 0L, semiBold, null, 0L, null, 0L, 2, false, 1, 0, style, composer, dirty & 14 | 1573248, 24960, 110520);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestart(text, modifier2, showLeadingSpace, changed, changed1);
        }
    }

    /**
     * Draws a circle-clipped row with a faint white background, padded 12 by 7. It holds a 16-size
     * info icon, a 7-wide spacer and the text in labelMedium, with icon and text tinted white at
     * 75% alpha. ORing in 48 settles the modifier slot, so only the text's change state and bit 0
     * decide the run: a changed text gives dirty & 19 = 16, which is not 18, so the body runs.
     */
    public static final void drawBadge(String text, Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-1383714600);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(text) ? 4 : 2) : changed) | 48;
        Modifier modifier2;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            CircleShape shape = CircleShape.INSTANCE;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier clipped = DrawModifiers.clip(emptyModifier, shape);
            long baseColor = ColorValues.white;
            Modifier container = PaddingModifiers.paddingSymmetric(Backgrounds.background(clipped, ColorValues.withAlpha(0.08f, baseColor), Shapes.RECTANGLE), 12.0f, 7.0f);
            VerticalAlignment alignment = Alignments.centerVertically;
            // The children are placed from the start and centered vertically.
            LayoutPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialized = PaddingModifiers.materialize(composer, container);
            NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
            // startReusableNode must come before createNode or useNode. While inserting (first
            // composition) a new node is created, and afterwards the existing node is reused. The
            // setters below then push policy, locals, key hash and modifier into it before any
            // children are emitted, and end(true) closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeOp.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeOp.SET_KEY_HASH, composer, compositeKey);
            NodeUpdater.update(composer, NodeOp.INIT);
            NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
            ImageVector icon = MaterialIcons.info();
            long tint = ColorValues.withAlpha(0.75f, baseColor);
            IconComposables.icon(icon, null, SizeModifiers.size(emptyModifier, 16.0f), tint, composer, 3504, 0);
            Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 7.0f));
            TextStyle style = ((MaterialTypography) composer.consume(MaterialTypographyLocal.LOCAL)).labelMedium;
            TextViews.text(text, null, ColorValues.withAlpha(0.75f, baseColor), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, dirty & 14 | 384, 24576, 114682);
            composer.end(true);
            modifier2 = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BadgeRestart(text, modifier2, changed);
        }
    }

    /**
     * Animates a float from 0 to 6.2831855 (2π) with a linear tween of 96000, repeated forever,
     * and draws a canvas with a lambda built over that animated value. The modifier's change state
     * is never probed, so only bit 0 and the low bits of changed gate the body.
     */
    public static final void drawSpinner(Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(219408012);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            AnimatedFloat sweepStart = InfiniteTransitions.animateFloat(InfiniteTransitions.rememberInfiniteTransition(0, composer), 0.0f, 6.2831855f, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(96000, 2, EasingConstants.LINEAR), 4), composer, 28728, 0);
            // The draw lambda is rebuilt only when composer.changed reports a different sweepStart
            // object, or on first composition when the slot still holds EMPTY.
            boolean sweepChanged = composer.changed(sweepStart);
            Object cached = composer.rememberedValue();
            if (sweepChanged || cached == ComposerConstants.EMPTY) {
                cached = new DrawLayerLambda(sweepStart, 2);
                composer.updateRememberedValue(cached);
            }
            Function1 drawScope = (Function1) cached;
            ModifierHelpers.canvas(6, drawScope, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // drawContainer uses the same SpinnerContainerRestart class with 2 as the last
            // argument where this function passes 1.
            scope.updateBlock = new SpinnerContainerRestart(modifier, changed, 1);
        }
    }

    /**
     * Draws one character centered in a circle of the given color and size, in semi-bold white at
     * 0.52 × size sp. With the default size of 26 that is 13.52 sp.
     */
    public static final void drawChar(char glyph, long color, float size, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-741959520);
        int dirty;
        // Glyph changes are tracked by keeping the last char in a remembered slot rather than
        // calling composer.changed. A match yields 2 (unchanged); otherwise the boxed glyph is
        // stored and 4 (changed) is used.
        if ((changed & 6) == 0) {
            Object previous = composer.rememberedValue();
            int glyphBits;
            if (previous instanceof Character && glyph == ((Character) previous).charValue()) {
                glyphBits = 2;
            } else {
                composer.updateRememberedValue(glyph);
                glyphBits = 4;
            }
            dirty = glyphBits | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        // Bit 4 of changed1 marks size as defaulted; drawItemList passes 4 with a size of 0, which
        // gets the 26 substituted below.
        int sizeDefault = changed1 & 4;
        if (sizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedFloat(size) ? 256 : 128;
        }
        // Traced from drawArrowIcon: 438 & 147 = 2|16|128 = 146, so that call may skip when
        // shouldExecute agrees.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if (sizeDefault != 0) {
                size = 26.0f;
            }
            Modifier iconBox = Backgrounds.background(DrawModifiers.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, size), CircleShape.INSTANCE), color, Shapes.RECTANGLE);
            // A box policy that centers its single text child inside the circle.
            LayoutPolicy wrapper = BoxLayout.rememberBoxMeasurePolicy(Alignments.center, false);
            int uniqueId = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap processedImpl = composer.currentLocalMap();
            Modifier materialized = PaddingModifiers.materialize(composer, iconBox);
            NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, wrapper);
            NodeUpdater.set(NodeOp.SET_LOCALS, composer, processedImpl);
            NodeUpdater.set(NodeOp.SET_KEY_HASH, composer, uniqueId);
            NodeUpdater.update(composer, NodeOp.INIT);
            NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
            String label = String.valueOf(glyph);
            long textColor = ColorValues.white;
            FontWeight semiBold = FontWeight.SEMI_BOLD;
            TextViews.text(label, null, textColor, TextUnits.pack(0.52f * size, TextUnits.SP), semiBold, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1573248, 0, 261034);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the body ran, CharRestart receives the substituted default size rather than the
            // 0 passed by the caller.
            scope.updateBlock = new CharRestart(glyph, color, size, changed, changed1);
        }
    }

    /**
     * The outline lambda captures no arguments, so it is remembered once, when the slot holds
     * EMPTY, and reused on every later pass.
     */
    public static final void drawContainer(Modifier modifier, UiComposer composer, int changed) {
        composer.startRestartGroup(-544119120);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object cached = composer.rememberedValue();
            if (cached == ComposerConstants.EMPTY) {
                cached = new OutlineDrawLambda(7);
                composer.updateRememberedValue(cached);
            }
            Function1 trimPath = (Function1) cached;
            ModifierHelpers.canvas(54, trimPath, composer, modifier);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SpinnerContainerRestart(modifier, changed, 2);
        }
    }

    /**
     * Draws a strip of button hints inside a circle-clipped, bordered and padded row, with each
     * ButtonHint in its own row node holding an optional click handler, an icon and a label. items
     * is compared by instance through changedInstance and the modifier slot is forced to 48. The
     * highlight brush is never probed, so its slot carries only what the caller passed.
     */
    public static final void drawItemList(List items, Modifier modifier, Brush highlightColor, UiComposer composer, int changed) {
        RectangleShape backgroundShape = Shapes.RECTANGLE;
        VerticalAlignment alignment = Alignments.centerVertically;
        composer.startRestartGroup(-1903231853);
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | 48;
        Modifier modifier2;
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object localContext = composer.consume(LocalKey.CONTEXT);
            // Any context that is not a MainActivity falls back to gamepadMode true, in which
            // every item without showsDot or hidesGlyph is drawn as a drawChar circle.
            MainActivity activity = localContext instanceof MainActivity ? (MainActivity) localContext : null;
            boolean gamepadMode;
            if (activity != null) {
                gamepadMode = (Boolean) activity.gamepadMode.getValue();
            } else {
                gamepadMode = true;
            }
            CircleShape shape = CircleShape.INSTANCE;
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            // With a highlight brush the container paints the brush and then a fixed color over
            // it; without one it paints a single fixed color. Either way it then adds a 1-wide
            // border of white at 14% alpha, followed by padding of 16 by 10 inside that border.
            Modifier listContainer = PaddingModifiers.paddingSymmetric(DrawModifiers.border(highlightColor != null ? Backgrounds.background(Backgrounds.background(DrawModifiers.clip(emptyModifier, shape), highlightColor), ColorValues.color(1075057194), backgroundShape) : Backgrounds.background(DrawModifiers.clip(emptyModifier, shape), ColorValues.color(2350125610L), backgroundShape), 1.0f, ColorValues.withAlpha(0.14f, ColorValues.white), shape), 16.0f, 10.0f);
            // The row centers its hints vertically and passes 11 as the spacing of its
            // arrangement.
            LayoutPolicy rowPolicy = RowLayout.rowMeasurePolicy(new Arrangement(11.0f, true, new SpacedAlignment(3)), alignment, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialized = PaddingModifiers.materialize(composer, listContainer);
            NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(NodeOp.SET_LOCALS, composer, localMap);
            NodeUpdater.set(NodeOp.SET_KEY_HASH, composer, compositeKey);
            NodeUpdater.update(composer, NodeOp.INIT);
            NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(-547790944);
            for (ButtonHint item : (List<ButtonHint>) items) {
                Function0 onClick = item.onClick;
                char hintChar = item.glyph;
                // Only hints with an onClick are clipped, made clickable and padded 4 by 5; the
                // others use the bare modifier and take no clicks.
                Modifier itemContainer = onClick != null ? PaddingModifiers.paddingSymmetric(ModifierHelpers.clickable(DrawModifiers.clip(emptyModifier, CircleShape.INSTANCE), false, null, onClick, 15), 4.0f, 5.0f) : emptyModifier;
                LayoutPolicy itemPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                int itemKey = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap itemLocals = composer.currentLocalMap();
                Modifier itemMaterialized = PaddingModifiers.materialize(composer, itemContainer);
                NodeConstructor itemFactory = NodeOp.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, itemPolicy);
                NodeUpdater.set(NodeOp.SET_LOCALS, composer, itemLocals);
                NodeUpdater.set(NodeOp.SET_KEY_HASH, composer, itemKey);
                NodeUpdater.update(composer, NodeOp.INIT);
                NodeUpdater.set(NodeOp.SET_MODIFIER, composer, itemMaterialized);
                // showsDot wins. Otherwise a glyph is drawn unless hidesGlyph is set or, with
                // gamepadMode false, the glyph is 'A'; with gamepadMode false a 'B' becomes the
                // arrow icon. Anything left falls to drawDivider. Example with gamepadMode false
                // and no flags: 'A' gives the divider, 'B' the arrow and 'X' a lettered circle.
                if (item.showsDot) {
                    // Each branch has its own replace-group key, so switching branches replaces
                    // the emitted icon instead of reusing another branch's slots.
                    composer.startReplaceGroup(-2120414674);
                    drawDot(0.0f, composer, 0);
                    composer.end(false);
                } else if (!item.hidesGlyph && (gamepadMode || hintChar != 'A')) {
                    if (!gamepadMode && hintChar == 'B') {
                        composer.startReplaceGroup(-2120409688);
                        drawArrowIcon(0.0f, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2120408383);
                        // changed1 = 4 marks size as defaulted, so drawChar uses 26 instead of the
                        // 0 passed here. changed = 0 makes drawChar probe the glyph and color
                        // itself.
                        drawChar(item.glyph, item.glyphColor, 0.0f, composer, 0, 4);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-2120411894);
                    drawDivider(0.0f, composer, 0);
                    composer.end(false);
                }
                // A 6-wide gap separates the icon from the label, which is drawn in labelLarge as
                // white at 90% alpha.
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 6.0f));
                String label = item.label;
                TextStyle style = ((MaterialTypography) composer.consume(MaterialTypographyLocal.LOCAL)).labelLarge;
                TextViews.text(label, null, ColorValues.withAlpha(0.9f, ColorValues.white), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 384, 27648, 106490);
                composer.end(true);
            }
            modifier2 = emptyModifier;
            // Groups close in reverse order of opening: end(false) closes the replace group around
            // the loop and end(true) closes the container node.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ItemListRestart(items, modifier2, highlightColor, changed, 6);
        }
    }

    /**
     * Draws a 26-size circle filled with HintColors.ringFill that centers an 11.96-size circle
     * outlined 2 wide in white. Like drawArrowIcon, it never reads size and sets it to 26 for the
     * restart block.
     */
    public static final void drawDivider(float size, UiComposer composer, int changed) {
        composer.startRestartGroup(1610997784);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier sized = SizeModifiers.size(emptyModifier, 26.0f);
            CircleShape shape = CircleShape.INSTANCE;
            Modifier dividerContainer = Backgrounds.background(DrawModifiers.clip(sized, shape), HintColors.ringFill, Shapes.RECTANGLE);
            LayoutPolicy wrapper = BoxLayout.rememberBoxMeasurePolicy(Alignments.center, false);
            int uniqueId = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap processedImpl = composer.currentLocalMap();
            Modifier materialized = PaddingModifiers.materialize(composer, dividerContainer);
            NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, wrapper);
            NodeUpdater.set(NodeOp.SET_LOCALS, composer, processedImpl);
            NodeUpdater.set(NodeOp.SET_KEY_HASH, composer, uniqueId);
            NodeUpdater.update(composer, NodeOp.INIT);
            NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
            BoxLayout.box(DrawModifiers.border(DrawModifiers.clip(SizeModifiers.size(emptyModifier, 11.96f), shape), 2.0f, ColorValues.white, shape), composer, 0);
            composer.end(true);
            size = 26.0f;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconRestart(size, changed, 1);
        }
    }

    /**
     * Draws a 26-size box that centers a 19.24 by 11.96 box, clipped and bordered with
     * CircleShape, outlined 1.6 wide in white at 85% alpha. size is not read and becomes 26 for
     * the restart block.
     */
    public static final void drawDot(float size, UiComposer composer, int changed) {
        composer.startRestartGroup(-392793539);
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier dotContainer = SizeModifiers.size(emptyModifier, 26.0f);
            LayoutPolicy wrapper = BoxLayout.rememberBoxMeasurePolicy(Alignments.center, false);
            int uniqueId = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap processedImpl = composer.currentLocalMap();
            Modifier materialized = PaddingModifiers.materialize(composer, dotContainer);
            NodeConstructor nodeFactory = NodeOp.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeOp.SET_MEASURE_POLICY, composer, wrapper);
            NodeUpdater.set(NodeOp.SET_LOCALS, composer, processedImpl);
            NodeUpdater.set(NodeOp.SET_KEY_HASH, composer, uniqueId);
            NodeUpdater.update(composer, NodeOp.INIT);
            NodeUpdater.set(NodeOp.SET_MODIFIER, composer, materialized);
            BoxLayout.box(DrawModifiers.border(DrawModifiers.clip(SizeModifiers.size(emptyModifier, 19.24f, 11.96f), CircleShape.INSTANCE), 1.6f, ColorValues.withAlpha(0.85f, ColorValues.white), CircleShape.INSTANCE), composer, 0);
            composer.end(true);
            size = 26.0f;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconRestart(size, changed, 2);
        }
    }
}
