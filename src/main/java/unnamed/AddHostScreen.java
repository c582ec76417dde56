/*
 * Renders the add-host form inside a column scope when the UI composer invokes it: a heading, a
 * muted description, outlined fields for name, address and PIN, and a connect button. Field values
 * and their change callbacks arrive through the constructor and are shown as given, so edits flow
 * back only through those callbacks. The PIN callback wrapper and the confirm action are cached in
 * the composer's remembered slots and rebuilt only when their inputs change. The confirm action
 * captures address, PIN, name, navigator, theme and the dismiss and confirm callbacks.
 */
package unnamed;

public final class AddHostScreen implements TriFunction {
    public final String hostName;
    public final Callback hostNameField;
    public final String hostAddress;
    public final Callback hostAddressField;
    public final String pin;
    public final Callback pinField;
    public final boolean optional;
    public final HostNavigator navigator;
    public final ThemeHolder theme;
    public final Action onDismiss;
    public final TriFunction onConfirm;
    public final String hostLabel;

    public AddHostScreen(String hostName, Callback hostNameField, String hostAddress, Callback hostAddressField, String pin, Callback pinField, boolean optional, HostNavigator navigator, ThemeHolder theme, Action onDismiss, TriFunction onConfirm, String hostLabel) {
        this.hostName = hostName;
        this.hostNameField = hostNameField;
        this.hostAddress = hostAddress;
        this.hostAddressField = hostAddressField;
        this.pin = pin;
        this.pinField = pinField;
        this.optional = optional;
        this.navigator = navigator;
        this.theme = theme;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.hostLabel = hostLabel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        LayoutScope columnScope = (LayoutScope)scope;
        UiComposer uiComposer = (UiComposer)composer;
        int intValue = (Integer)changed;
        columnScope.getClass();
        // Runs the body unless the masked bits equal 16. For example, changed = 16 gives 16 & 0x11
        // = 16 and allows a skip, while 17 gives 17 and forces execution. When the body is
        // skipped, the composer keeps the previous output.
        if (uiComposer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            FillModifier background = SizeModifiers.FILL_MAX_WIDTH;
            // Builds a full-width column with 24 units of symmetric padding and a further 32 on
            // one edge.
            UiModifier modifier = PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(background, 24f, 0f, 2), 0f, 0f, 0f, 32f, 7);
            LayoutPolicy provider = ColumnLayouts.columnPolicy(Arrangements.TOP, Alignments.START, uiComposer, 0);
            // Long.hashCode folds the 64-bit compound key into an int for the node.
            int keyHash = Long.hashCode(uiComposer.compoundKeyHash);
            LocalValueMap localColors = uiComposer.currentLocalMap();
            UiModifier contentModifier = PaddingModifiers.materializeModifier(uiComposer, modifier);
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Emit the column node, creating it only while inserting
            uiComposer.startReusableNode();
            if (uiComposer.inserting) {
                uiComposer.createNode(constructor);
            }
            else {
                uiComposer.useNode();
            }
            // These properties apply to the node that was just created or reused, so they must
            // follow that step. The key hash is set before it is applied.
            NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, uiComposer, provider);
            NodeUpdater.set(NodeSetters.SET_LOCALS, uiComposer, localColors);
            NodeUpdater.set(NodeSetters.SET_KEY_HASH, uiComposer, keyHash);
            NodeUpdater.update(uiComposer, NodeSetters.APPLY_KEY_HASH);
            NodeUpdater.set(NodeSetters.SET_MODIFIER, uiComposer, contentModifier);
            LocalKey typography = TypographyLocals.LOCAL_TYPOGRAPHY;
            TypeScale typeScale = (TypeScale)uiComposer.consume(typography);
            String title = "Add a host";
            TextViews.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typeScale.headline, uiComposer, 6, 0, 131070);
            ModifierRoot spacing = ModifierRoot.INSTANCE;
            UiModifier modifier2 = SizeModifiers.height(spacing, 4f);
            Spacers.spacer(uiComposer, modifier2);
            String description = "Enter its address. You'll pair with the host's PIN on first connect.";
            TextStyleSpec subtitleColor = ((TypeScale)uiComposer.consume(typography)).body;
            ColorPalette palette = (ColorPalette)uiComposer.consume(PaletteLocals.LOCAL_PALETTE);
            long mutedColor = palette.mutedText;
            TextViews.text(description, null, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleColor, uiComposer, 6, 0, 131066);
            UiModifier modifier3 = SizeModifiers.height(spacing, 20f);
            Spacers.spacer(uiComposer, modifier3);
            int imeAction = 0;
            ComposableSlot colorsFocused = HostFormSlots.NAME_LABEL;
            boolean enabled = true;
            ComposableSlot colorsUnfocused = HostFormSlots.NAME_HINT;
            String hostNameValue = this.hostName;
            // The same full-width modifier is reused for every field and for the button.
            TextFields.outlined(hostNameValue, this.hostNameField, background, false, false, null, colorsFocused, colorsUnfocused, null, null, null, null, enabled, imeAction, 0, null, null, uiComposer, 14156160, 12582912, 8257336);
            UiModifier modifier4 = SizeModifiers.height(spacing, 16f);
            Spacers.spacer(uiComposer, modifier4);
            int imeAction2 = 0;
            ComposableSlot addressColors = HostFormSlots.ADDRESS_LABEL;
            FillModifier background2 = background;
            String hostAddressValue = this.hostAddress;
            TextFields.outlined(hostAddressValue, this.hostAddressField, background2, false, false, null, addressColors, null, null, null, null, null, enabled, imeAction2, 0, null, null, uiComposer, 1573248, 12582912, 8257464);
            UiModifier modifier5 = SizeModifiers.height(spacing, 16f);
            Spacers.spacer(uiComposer, modifier5);
            // These keyboard settings are passed only to the PIN field.
            KeyboardConfig pinTransform = new KeyboardConfig(3, 123);
            // Reuse the remembered handler unless the pin callback changed
            boolean changed2 = uiComposer.changed(this.pinField);
            Object pinFieldHandler = uiComposer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // The empty marker means nothing has been remembered yet, which is the case on first
            // composition.
            if (changed2 || pinFieldHandler == empty) {
                pinFieldHandler = new CallbackWrapper(this.pinField, 0);
                uiComposer.updateRememberedValue(pinFieldHandler);
            }
            Callback pinFieldHandler2 = (Callback)pinFieldHandler;
            int imeAction3 = 0;
            ComposableSlot pinColors = HostFormSlots.PIN_LABEL;
            FillModifier background3 = background2;
            String pinValue = this.pin;
            TextFields.outlined(pinValue, pinFieldHandler2, background3, false, false, null, pinColors, null, null, null, pinTransform, null, enabled, imeAction3, 0, null, null, uiComposer, 1573248, 12779520, 8224696);
            UiModifier modifier6 = SizeModifiers.height(spacing, 20f);
            Spacers.spacer(uiComposer, modifier6);
            // Connecting needs a non-optional screen plus a non-blank address and PIN, while the
            // name may be blank. Example: optional false, address blank and PIN filled gives
            // false.
            boolean canConnect = !this.optional && !StringChecks.isBlank(hostAddressValue) && !StringChecks.isBlank(pinValue);
            // Non-short-circuit | evaluates every comparison on each pass, so the composer sees
            // the same sequence of change checks whether or not an earlier one reported a change.
            boolean changed3 = uiComposer.changed(hostAddressValue) | uiComposer.changed(pinValue) | uiComposer.changed(hostNameValue);
            HostNavigator navigator = this.navigator;
            boolean changed4 = changed3 | uiComposer.changedInstance(navigator);
            ThemeHolder theme = this.theme;
            boolean changed5 = changed4 | uiComposer.changed(theme);
            Action onDismiss = this.onDismiss;
            boolean changed6 = changed5 | uiComposer.changed(onDismiss);
            TriFunction onConfirm = this.onConfirm;
            boolean changed7 = changed6 | uiComposer.changed(onConfirm);
            Object confirmHandler = uiComposer.rememberedValue();
            // Rebuilding on any captured change keeps the handler from connecting with a stale
            // address, PIN or callback.
            if (changed7 || confirmHandler == empty) {
                confirmHandler = new ConnectAction(hostAddressValue, pinValue, hostNameValue, navigator, theme, onDismiss, onConfirm, 0);
                uiComposer.updateRememberedValue(confirmHandler);
            }
            Action confirmHandler2 = (Action)confirmHandler;
            String supportText = this.hostLabel;
            // The button label shows hostLabel through a remembered content lambda, and the button
            // is enabled only when canConnect holds.
            Buttons.button(confirmHandler2, background3, canConnect, null, null, null, null, null, ComposableLambdas.remember(509460970, new TextContent(supportText, 0), uiComposer), uiComposer, 805306416, 504);
            // Closes the node group opened before the column content.
            uiComposer.endGroup(true);
        }
        else {
            uiComposer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
