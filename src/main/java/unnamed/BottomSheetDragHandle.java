/*
 * Draws the bottom-sheet drag handle as a composable node. It opens a restart group and either
 * builds a horizontally centered box or skips straight to the group end. The box hosts a sheet
 * layout that gets two remembered objects: a HandleState sized from a 4-unit density conversion,
 * and a HandleBehavior built from the default anchors. A content lambda carries the localized
 * handle description. Once the group closes, a RestartLambda holding the same modifier and flags
 * is stored so the group can be re-run.
 */
package unnamed;

public abstract class BottomSheetDragHandle {
    public static final TweenAnimation dragHandleSpec = UiSupport.tween(300, 2, Easings.defaultEasing);

    public static final void DragHandle(final ComposableBlock modifier, UiComposer composer, final int changed) {
        // This group is always closed by endRestartGroup at the end of the method, on both the
        // executing and the skipping path.
        composer.startRestartGroup(1033612924);
        // The body runs only when shouldExecute accepts these bits of changed; otherwise
        // skipToGroupEnd keeps what was emitted before.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            String description = StringResources.stringResource(StringIds.m3c_bottom_sheet_drag_handle_description, composer);
            HorizontalAlign horizontalAlignment = Alignments.centerHorizontally;
            HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(horizontalAlignment);
            LayoutPolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int hashCode = CompositionKeys.currentKeyHash(composer);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, alignModifier);
            NodeFactory factory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            // A new node is created only while inserting; on later passes the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiNodeSetters.setMeasurePolicy, composer, measurePolicy);
            NodeUpdater.set(UiNodeSetters.setLocalMap, composer, localMap);
            NodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
            // The key hash is pushed only on insertion or when it differs from the remembered
            // value, which avoids redundant updates.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode)) {
                NodeHelpers.updateKeyHash(hashCode, composer, hashCode, keyHashSetter);
            }
            NodeUpdater.set(UiNodeSetters.setModifier, composer, materialized);
            float handleSize = SheetTokens.handleSize;
            SheetValue defaults = BottomSheetUi.defaults;
            // The 4-unit offset is converted to whole pixels with the current density, so a
            // density of 2.5 gives roundToPx(4.0f) = 10.
            int offsetPx = ((ScreenDensity) composer.consume(CompositionLocals.localDensity)).roundToPx(4.0f);
            boolean offsetChanged = composer.changedInt(offsetPx);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Remembered.empty;
            // HandleState is rebuilt whenever the pixel offset changes, for example after a
            // density change, or when nothing is remembered yet.
            if (offsetChanged || remembered == empty) {
                remembered = new HandleState(offsetPx);
                composer.updateRememberedValue(remembered);
            }
            HandleState handleState = (HandleState) remembered;
            ComposableBlock handleContent = ComposeSupport.rememberLambda(2059851063, new DescriptionContent(2, description), composer);
            AnchorSpec anchors = SheetAnchors.defaultAnchors;
            // The non-short-circuit | makes both changed calls run on every pass, whatever the
            // first one returns.
            boolean behaviorChanged = composer.changedBoolean(false) | composer.changed(anchors);
            Object rememberedBehavior = composer.rememberedValue();
            if (behaviorChanged || rememberedBehavior == empty) {
                rememberedBehavior = new HandleBehavior(anchors);
                composer.updateRememberedValue(rememberedBehavior);
            }
            // The sheet layout receives the caller's modifier together with the remembered state,
            // content and behavior.
            BottomSheetUi.sheetLayout(handleState, handleContent, (HandleBehavior) rememberedBehavior, null, false, modifier, composer, 100663344);
            // This closes the reusable node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(modifier, changed, 4);
        }
    }
}
