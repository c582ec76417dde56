// Stand-in for zero WindowInsets and Material3's AlertDialog, shown above the screen; Back asks to dismiss; its buttons wrap.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComposeDefaults {
    public static final InsetsValues EMPTY_INSETS = new InsetsValues(0, 0, 0, 0);

    /**
     * Shape, the four colours and properties are ignored here, whereas Material3 applies them to
     * the container, icon, title and text.
     */
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier modifier, Object dismissButton,
                                   Object title, Object text, Object shape, long containerColor, long iconColor,
                                   long titleColor, long textColor, Object properties, UiComposer composer, int changed) {
        Ui.overlay(composer, false, onDismissRequest, modifier);
        Ui.node(composer, android.widget.FrameLayout::new, null);
        composer.startProviding(TextViews.LOCAL_STYLE, ((MaterialTypography) composer.consume(MaterialTypographyLocal.LOCAL)).headlineSmall);
        Ui.slot(title, composer);
        composer.endProviding();
        composer.end(true);
        Ui.node(composer, android.widget.FrameLayout::new, SizeModifiers.fillWidth.then(PaddingModifiers.padding(ModifierCompanion.INSTANCE, 0f, 16f, 0f, 24f)));
        Ui.slot(text, composer);
        composer.end(true);
        FlowLayouts.FlowLine buttons = (FlowLayouts.FlowLine) Ui.node(composer, FlowLayouts.FlowLine::new, SizeModifiers.fillWidth).view;
        buttons.toEnd = true;
        buttons.gap = buttons.lineGap = Ui.px(buttons.getContext(), 8);
        Ui.slot(dismissButton, composer);
        Ui.slot(confirmButton, composer);
        composer.end(true);
        composer.end(true);
    }
}
