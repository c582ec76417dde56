/*
 * Draws a surface whose shape, background color and content color come from a BoxStyle, with
 * ContentBoxLambda as the body. The composer may skip the work when nothing changed, and the
 * restart scope can run it again later.
 */
package unnamed;

public final class ContentBoxComposable {
    public static final ContentBoxComposable INSTANCE;

    public final void render(final BoxStyle style, UiComposer composer, final int changed) {
        composer.startRestartGroup(882141204);
        // Bit 4 marks the style as changed and bit 2 marks it as unchanged, e.g. an unchanged
        // style with changed == 0 gives dirty == 2.
        int dirty = (composer.changed(style) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long color = style.color;
            long contentColor = style.contentColor;
            Surfaces.surface(style.shape, null, color, contentColor, 0.0f, 0.0f, null, ComposableLambdas.rememberLambda(1991263321, new ContentBoxLambda(0, style), composer), composer, 12582912, 98);
        } else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        // There is no scope when nothing will restart this group; otherwise the update block calls
        // render again with the same style and changed bits.
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, 6, this, style);
        }
    }

    static {
        INSTANCE = new ContentBoxComposable();
    }
}
