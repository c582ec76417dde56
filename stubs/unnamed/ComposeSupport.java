// Stand-in for a merged static host: the Compose runtime's rememberComposableLambda and Material3's VerticalDivider.
package unnamed;

public final class ComposeSupport {
    public static ComposableBlock rememberLambda(int key, Object block, UiComposer composer) { return ComposableLambdas.remember(key, block, composer); }
    public static void verticalDivider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed) { Dividers.vertical(modifier, thickness, color, composer, changed); }
}
