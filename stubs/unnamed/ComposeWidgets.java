// Stand-in for the toolkit's AnimatedContent (content per target) and the app's settings list host.
package unnamed;


public final class ComposeWidgets {
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey) { content(scope, target) }. */
    public static void animatedContent(Object target, Modifier modifier, OneArgFunction transitionSpec, Object alignment, String label,
                                       Object contentKey, ComposableBlock content, UiComposer composer, int changed) {
        // No transition runs, and transitionSpec, alignment, label and contentKey are ignored,
        // unlike AnimatedContent.
        Ui.node(composer, BoxLayout.FillFrame::new, modifier);
        composer.startMovableGroup(-1232, target);
        content.invoke(ColumnContext.INSTANCE, target, composer, 0);
        composer.end(false);
        composer.end(true);
    }

    public static void settingsList(SettingsPage selected, boolean wide, OneArgFunction onSelect, Modifier modifier, UiComposer composer,
                                    int changed) {
        SettingsContent.settingsList(selected, wide, onSelect, modifier, composer, changed);
    }
}
