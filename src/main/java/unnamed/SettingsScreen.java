/*
 * Renders a settings screen whose layout depends on the width offered by a constraints scope. At
 * 640 or more it shows two panes: a 300-wide page list, a divider and a weighted box that animates
 * the selected page. Below that width it shows a single animated pane with push transitions and
 * its own back action. Both branches share one remembered content lambda and use a launched effect
 * keyed on the width mode. Each branch sits in its own replace group, which is closed before
 * invoke returns Unit.
 */
package unnamed;

import android.content.Context;

public final class SettingsScreen implements ThreeArgFunction {
    /**
     * May be null; the code maps null to ordinal -1 for change checks and falls back to
     * SettingsPage.Display in the wide pane.
     */
    public final SettingsPage screen;
    /**
     * Passed to the layout effect, the list's select handler, the back action and the push
     * content, so a change here rebuilds those remembered objects.
     */
    public final StateHolder navigator;
    public final NoArgFunction onDismiss;
    public final OneArgFunction onNavigate;
    public final Context context;
    public final OneArgFunction onSelect;
    public final StateHolder viewModel;
    public final StateHolder preferences;
    public final StateHolder state;

    public SettingsScreen(SettingsPage screen, StateHolder navigator, NoArgFunction onDismiss, OneArgFunction onNavigate, Context context, OneArgFunction onSelect, StateHolder viewModel, StateHolder preferences, StateHolder state) {
        this.screen = screen;
        this.navigator = navigator;
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.context = context;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.preferences = preferences;
        this.state = state;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // When neither scope bit is set, the flags record a changed scope as 4 and an unchanged
        // one as 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // Two panes side by side once the available width reaches 640dp
            boolean wide = DpMath.compare(scope.maxWidth(), 640.0f) >= 0;
            Boolean wideKey = Boolean.valueOf(wide);
            // Any change in the width mode, the screen's ordinal or the navigator replaces the
            // remembered effect. The non-short-circuit | makes all three checks run.
            boolean effectChanged = composer.changedBoolean(wide) | composer.changedInt(this.screen == null ? -1 : this.screen.ordinal()) | composer.changed(this.navigator);
            Object effect = composer.rememberedValue();
            Object empty = Remembered.empty;
            if (effectChanged || effect == empty) {
                effect = new SettingsLayoutEffect(wide, this.screen, this.navigator, null);
                composer.updateRememberedValue(effect);
            }
            // wideKey is the effect's key, so switching between wide and narrow passes a different
            // key.
            Effects.launchedEffect((TwoArgFunction) effect, composer, wideKey);
            // This single lambda holds the page content for both branches, which therefore show
            // the same callbacks and state holders.
            ComposableBlock content = ComposeSupport.rememberLambda(329044879, new SettingsContent(this.onNavigate, this.context, this.onSelect, this.viewModel, this.preferences, this.state), composer);
            if (wide) {
                // Each branch uses a different replace-group key so the two layouts never share
                // slots.
                composer.startReplaceGroup(305702759);
                // In the two-pane layout, back goes straight to onDismiss rather than through the
                // navigator.
                UiSupport.backHandler(false, this.onDismiss, composer, 0, 1);
                FillModifier fillSize = SizeModifiers.fillMaxSize;
                RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap = composer.currentLocalMap();
                UiModifier rowModifier = ModifierMaterializer.materialize(composer, fillSize);
                NodeFactory factory = UiNodeSetters.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                NodeUpdater.set(setLocalMap, composer, localMap);
                NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                NodeUpdater.set(setKeyHash, composer, Integer.valueOf(hashCode));
                NodeInitializer initializeNode = UiNodeSetters.initializeNode;
                // The node is initialized after its measure policy, local map and key hash have
                // been set.
                NodeUpdater.update(composer, initializeNode);
                NodeSetter setModifier = UiNodeSetters.setModifier;
                NodeUpdater.set(setModifier, composer, rowModifier);
                boolean navigatorChanged = composer.changed(this.navigator);
                Object selectHandler = composer.rememberedValue();
                // The select handler is rebuilt only when the navigator changes or nothing is
                // remembered.
                if (navigatorChanged || selectHandler == empty) {
                    selectHandler = new StateLambda(this.navigator, 23);
                    composer.updateRememberedValue(selectHandler);
                }
                // The list keeps a fixed width of 300 and fills the height; the weighted box takes
                // the rest of the row.
                UiModifier listWidth = SizeModifiers.width(EmptyModifier.instance, 300.0f);
                FillModifier fillHeight = SizeModifiers.fillMaxHeight;
                ComposeWidgets.settingsList(this.screen, true, (OneArgFunction) selectHandler, listWidth.then(fillHeight), composer, 3120);
                ComposeSupport.verticalDivider(null, 0.0f, 0L, composer, 0);
                // A weight of 1.0 with fill true makes the box fill whatever width the list and
                // divider leave.
                UiModifier boxModifier = new WeightModifier(1.0f, true).then(fillHeight);
                LayoutPolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
                int boxHashCode = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap boxLocalMap = composer.currentLocalMap();
                UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocalMap, composer, boxLocalMap);
                NodeHelpers.setKeyHashAndInit(boxHashCode, composer, setKeyHash, composer, initializeNode);
                NodeUpdater.set(setModifier, composer, boxMaterialized);
                // With no keys, this transition is created once and then reused.
                Object paneTransition = composer.rememberedValue();
                if (paneTransition == empty) {
                    paneTransition = new TransitionLambda(17);
                    composer.updateRememberedValue(paneTransition);
                }
                // A null screen shows SettingsPage.Display here, so the right pane always has a
                // page.
                ComposeWidgets.animatedContent(this.screen == null ? SettingsPage.Display : this.screen, null, (OneArgFunction) paneTransition, null, "SettingsPane", null, ComposeSupport.rememberLambda(2057582454, new PaneContent(1, content), composer), composer, 1597824);
                // The three ends close, in order, the box node, the row node and the wide replace
                // group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(306582198);
                // The back action is rebuilt when the screen, navigator or onDismiss changes, so
                // it never holds stale values.
                boolean backChanged = composer.changedInt(this.screen == null ? -1 : this.screen.ordinal()) | composer.changed(this.navigator) | composer.changed(this.onDismiss);
                Object backAction = composer.rememberedValue();
                if (backChanged || backAction == empty) {
                    backAction = new BackAction(this.screen, this.onDismiss, this.navigator, 12);
                    composer.updateRememberedValue(backAction);
                }
                UiSupport.backHandler(false, (NoArgFunction) backAction, composer, 0, 1);
                Object pushTransition = composer.rememberedValue();
                if (pushTransition == empty) {
                    pushTransition = new TransitionLambda(18);
                    composer.updateRememberedValue(pushTransition);
                }
                // Unlike the wide pane, this branch passes screen unchanged, even when it is null.
                ComposeWidgets.animatedContent(this.screen, null, (OneArgFunction) pushTransition, null, "SettingsPush", null, ComposeSupport.rememberLambda(-2005839659, new PushContent(this.navigator, content), composer), composer, 1597824);
                // This closes the narrow replace group; this branch opens no nodes itself.
                composer.end(false);
            }
        } else {
            // Skipping keeps the previous output; no effect, lambda or node is touched.
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
