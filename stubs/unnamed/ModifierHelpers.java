// Stand-in for the toolkit's modifier helpers: Canvas, clickable, layoutId, background, border, clip, graphicsLayer.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModifierHelpers {

    /** Canvas(modifier, onDraw). */
    public static void canvas(int changed, Function1 onDraw, UiComposer composer, Modifier modifier) {
        UiDraw.CanvasView v = (UiDraw.CanvasView) Ui.node(composer, UiDraw.CanvasView::new, modifier).view;
        v.onDraw = onDraw;
        v.invalidate();
        composer.end(true);
    }

    /** clickable(enabled, onClickLabel, onClick); defaults bit 0: enabled (true). */
    public static UiModifier clickable(Modifier m, boolean enabled, String label, Function0 onClick, int defaults) {
        // The label argument is dropped, whereas Compose's clickable gives it to accessibility as
        // the click action's label.
        return UiModifier.of(m).then(new UiClick((defaults & 1) != 0 || enabled, onClick));
    }

    public static UiModifier layoutId(Modifier m, Object layoutId) {
        return UiModifier.of(m).then(new UiData("layoutId", layoutId));
    }

}

final class Backgrounds {
    public static UiModifier background(Modifier m, Brush brush) {
        return UiModifier.of(m).then(new UiDeco(0, brush.color, 0f, null));
    }

    public static UiModifier background(Modifier m, long color, Object shape) {
        return UiModifier.of(m).then(new UiDeco(0, color, 0f, shape));
    }

}

final class DrawModifiers {
    public static UiModifier border(Modifier m, float width, long color, Object shape) {
        return UiModifier.of(m).then(new UiDeco(1, color, width, shape));
    }

    public static UiModifier clip(Modifier m, Object shape) {
        return UiModifier.of(m).then(new UiDeco(2, 0L, 0f, shape));
    }

    public static UiModifier graphicsLayer(Modifier m, Function1 block) {
        return UiModifier.of(m).then(new UiLayer(block));
    }
}

/** graphicsLayer { }: runs the block on a layer scope and sets its alpha, scale and rotation on the view. */
final class UiLayer extends UiModifier {
    final Function1 block;

    UiLayer(Function1 block) {
        this.block = block;
    }

    @Override
    protected void apply(Target t) {
        // Only alpha, scale and rotation reach the view; Compose's graphicsLayer also applies
        // translation, shadow and clip.
        UiDraw layer = new UiDraw(null, t.view.getWidth(), t.view.getHeight());
        block.invoke(layer);
        t.view.setAlpha(layer.alpha);
        t.view.setScaleX(layer.scaleX);
        t.view.setScaleY(layer.scaleY);
        t.view.setRotation(layer.rotation);
    }
}

