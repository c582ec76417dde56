/*
 * Implements many small UI callbacks behind one TernaryCallback, with the fixed kind choosing the
 * case on every invoke. Most kinds take a scope, a UiComposer and boxed Integer flags, then either
 * emit their content through the composer or call skipToGroupEnd, and return the shared unit
 * value. Kinds 2 to 4 are measure blocks instead: they take a MeasureContext, a MeasurableItem and
 * a ConstraintsBox and return the result of layout or layoutWithRules. Any kind outside 0 to 25
 * takes two Strings and an Integer and only null-checks them.
 */
package unnamed;

public final class ScreenLambdas implements TernaryCallback {
    /**
     * Selects the branch of invoke; it is fixed per instance, so one object always runs the same
     * block.
     */
    public final int kind;

    // Each kind is a separate composable or layout block.
    @Override
    public final Object invoke(Object firstParam, Object secondParam, Object thirdParam) {
        // These three shared values are read on each call. unit is what every composable branch
        // and the default branch return, modifier is the empty base that the size, padding and
        // spacer modifiers build on, and noLines is passed by cases 2 and 3.
        EmptyAlignmentLines noLines = EmptyAlignmentLines.INSTANCE;
        ModifierRoot modifier = ModifierRoot.EMPTY;
        Object unit = UnitValue.VALUE;

        switch (this.kind) {
            case 0: {
                ItemScope state = (ItemScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                // Unboxing throws NullPointerException when thirdParam is null, and a value that
                // is not an Integer fails the cast.
                int flags = (Integer) thirdParam;

                // getClass here only forces a NullPointerException on a null scope; the scope is
                // not read again afterwards.
                state.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear. Flags
                // 16 gives 16 & 17 = 16 and passes false, while flags 17 or 0 passes true;
                // shouldExecute also receives bit 1 on its own.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The full-width modifier gets 12 of padding, and once materialized against
                    // the composer this becomes the row's own modifier.
                    UiModifier padded = LayoutHelpers.padding(SizeModifiers.FILL_WIDTH, 0.0F, 12.0F, 1);
                    RowPolicy policy = RowLayout.measurePolicy(ScreenParts.DEFAULT_ARRANGEMENT,
                            SharedConstants.centerVertically, composer, 54);
                    // The key hash, the current locals and the materialized modifier are all
                    // computed before startNode and are written onto the node by the setters
                    // below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = LayoutHelpers.materialize(composer, padded);
                    NodeConstructor nodeFactory = NodeSetters.nodeFactory;
                    // startNode opens the row node that end(true) closes; the progress indicator,
                    // spacer and text emitted in between fall inside that pair.
                    composer.startNode();
                    // While inserting, a fresh node is built from nodeFactory; otherwise useNode
                    // is called and no node is created.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run only after createNode or useNode, so each write targets the
                    // node just opened. nodeCheck runs between the key-hash write and the modifier
                    // write.
                    NodeUpdater.set(NodeSetters.measurePolicySetter, composer, policy);
                    NodeUpdater.set(NodeSetters.localsSetter, composer, locals);
                    NodeUpdater.set(NodeSetters.keyHashSetter, composer, keyHash);
                    NodeUpdater.run(composer, NodeSetters.nodeCheck);
                    NodeUpdater.set(NodeSetters.modifierSetter, composer, materialized);
                    // A 16-unit circular indicator, an 8-unit-wide spacer and the status text
                    // follow, in that order.
                    ProgressIndicator.circular(SizeModifiers.size(modifier, 16.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                    // The text takes its style from the consumed typography's bodyStyle and its
                    // color from the consumed palette's mutedText.
                    TextStyleSpec style = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                    TextViews.text("Searching the local network\u2026", null,
                            ((ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS)).mutedText, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131066);
                    composer.end(true);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd is called and this block
                    // emits nothing new.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SwatchItem state = (SwatchItem) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                // When neither bit 2 nor bit 4 is set, the composer's change check on the swatch
                // fills one in: 4 if it changed, 2 if not. Flags 0 with an unchanged item
                // therefore becomes 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(state) ? 4 : 2;
                }

                // Mask 19 adds bit 2 to the usual test. Flags 18 (bit 16 plus the unchanged bit 2)
                // gives 18 & 19 = 18 and passes false, while flags 20 (bit 16 plus the changed bit
                // 4) gives 16 and passes true.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The box modifier is built from the inside out: vertical item padding, then
                    // full width, then a fixed item height, then a background in the swatch's
                    // color with the default shape.
                    BoxLayout.box(MiscUtils.withBackground(SizeModifiers.height(
                            LayoutHelpers.padding(modifier, 0.0F, Dimens.itemPaddingVertical, 1).then(SizeModifiers.FILL_WIDTH),
                            Dimens.itemHeight), state.color, CollectionUtils.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MeasureContext host = (MeasureContext) firstParam;
                MeasurableItem call = (MeasurableItem) secondParam;
                ConstraintsBox constraints = (ConstraintsBox) thirdParam;
                // result is twice amt, so if toPx(10.0F) returns 25, result is 50.
                int amt = host.toPx(10.0F);
                long size = constraints.value;
                int result = amt * 2;
                // The child is measured with result given as the first offset argument, and the
                // layout reports the child's width minus result. With result 50, a child 300
                // pixels wide yields a layout 250 pixels wide at the child's own height.
                PlacedItem width = call.measure(ConstraintsMath.offset(size, result, 0));
                int height = width.height;
                // PlacementLambda receives amt, 1 and the placeable here, whereas case 3 passes 0.
                return host.layout(width.width - result, height, noLines, new PlacementLambda(amt, 1, width));
            }
            case 3: {
                MeasureContext host = (MeasureContext) firstParam;
                MeasurableItem call = (MeasurableItem) secondParam;
                ConstraintsBox constraints = (ConstraintsBox) thirdParam;
                int amt = host.toPx(10.0F);
                long size = constraints.value;
                int result = amt * 2;
                // This mirrors case 2 on the other argument: result is given as the second offset
                // and is subtracted from the height. With result 50, a child 120 pixels tall
                // yields a layout 70 pixels tall at the child's own width.
                PlacedItem height = call.measure(ConstraintsMath.offset(size, 0, result));
                int reduced = height.height - result;
                return host.layout(height.width, reduced, noLines, new PlacementLambda(amt, 0, height));
            }
            case 4: {
                MeasureContext receiver = (MeasureContext) firstParam;
                // The child is measured with the incoming constraints untouched, and the layout
                // takes exactly its measured width and height.
                PlacedItem p = ((MeasurableItem) secondParam).measure(((ConstraintsBox) thirdParam).value);
                int width = p.width;
                int height = p.height;
                // The placement block and the content lambda are built fresh on each measure pass
                // and are handed to layoutWithRules together.
                SimpleLambda placementBlock = new SimpleLambda(9);
                PlaceableLambda content = new PlaceableLambda(p, 0);
                return receiver.layoutWithRules(width, height, EmptyAlignmentLines.INSTANCE, placementBlock, content);
            }
            case 5: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                // Cases 5, 7, 10, 12, 15, 16 and 24 all emit the same unstyled Cancel label with
                // identical arguments, so they differ only in kind.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                // Cases 6, 8, 9, 11, 13, 14, 21 and 25 share the Cancel branches' guard and text
                // arguments and differ only in the label string.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Trust (TOFU)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Pair with PIN\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Re-pair", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Request access", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Use a PIN\u2026", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ItemScope b = (ItemScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                b.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The item scope is used only for its null check, and all content is delegated
                    // to ScreenParts.defaultContent with 0 as the first argument.
                    ScreenParts.defaultContent(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ItemScope state = (ItemScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Only the section header is emitted here; case 19 emits a different header
                    // with a 12-unit spacer before it.
                    ScreenParts.sectionHeader("Saved hosts", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ItemScope state = (ItemScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The spacer is emitted first, ahead of the header.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                    ScreenParts.sectionHeader("Discovered on the network", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ItemScope state = (ItemScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Nothing is emitted but a spacer 96 units high.
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 96.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Test rumble", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                ColumnContentScope state = (ColumnContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                // This is the only branch that takes a ColumnContentScope, and it emits body text
                // through DialogTexts rather than TextViews.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    DialogTexts.bodyText("Manage this saved host.", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                MenuScope state = (MenuScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // This is the only branch that takes a MenuScope, and it emits its label
                    // through MenuWidgetsKt.drawLabel.
                    MenuWidgetsKt.drawLabel("Settings", null, false, composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowContentScope state = (RowContentScope) firstParam;
                UiComposer composer = (UiComposer) secondParam;
                int flags = (Integer) thirdParam;

                state.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextViews.text("Try Again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default branch casts its arguments to two Strings and an Integer, unboxes
                // the Integer and null-checks both Strings. It emits nothing and returns unit.
                String host = (String) firstParam;
                String call = (String) secondParam;
                ((Integer) thirdParam).intValue();
                host.getClass();
                call.getClass();
                return unit;
            }
        }
    }

    public ScreenLambdas(int kind) {
        this.kind = kind;
    }
}
