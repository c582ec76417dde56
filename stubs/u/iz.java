// Stand-in for merged modifier helpers (obfuscated): padding, materialize, Canvas, clickable, layoutId, shapes.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class iz {
    public static UiModifier R(j61 m, float start, float top, float end, float bottom) {
        return PaddingModifiers.padding(m, start, top, end, bottom);
    }

    public static UiModifier P(j61 m, float horizontal, float vertical) {
        return PaddingModifiers.paddingSymmetric(m, horizontal, vertical);
    }

    public static UiModifier N(j61 m, mf1 values) {
        return PaddingModifiers.padding(m, values);
    }

    public static UiModifier J(ej0 composer, j61 m) {
        return PaddingModifiers.materialize((UiComposer) composer, m);
    }

    /** Canvas(modifier, onDraw). */
    public static void a(int changed, cg0 onDraw, ej0 composer, j61 modifier) {
        UiDraw.CanvasView v = (UiDraw.CanvasView) Ui.node((UiComposer) composer, UiDraw.CanvasView::new, modifier).view;
        v.onDraw = onDraw;
        v.invalidate();
        ((UiComposer) composer).end(true);
    }

    /** clickable(enabled, onClickLabel, onClick); defaults bit 0: enabled (true). */
    public static UiModifier u(j61 m, boolean enabled, String label, Function0 onClick, int defaults) {
        return UiModifier.of(m).then(new UiClick((defaults & 1) != 0 || enabled, onClick));
    }

    public static UiModifier H(j61 m, Object layoutId) {
        return UiModifier.of(m).then(new UiData("layoutId", layoutId));
    }

    public static of1 d(float radius, int defaults) {
        return new of1(radius, 0);
    }
}

final class ps0 {
    public static UiModifier o(j61 m, long color, Object shape) {
        return UiModifier.of(m).then(new UiDeco(0, color, 0f, shape));
    }

    public static boolean l(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

final class d6 {
    public static UiModifier v(j61 m, float width, long color, Object shape) {
        return UiModifier.of(m).then(new UiDeco(1, color, width, shape));
    }

    public static UiModifier J(j61 m, cg0 block) {
        return UiModifier.of(m).then(new UiLayer(block));
    }
}

/** graphicsLayer { }: runs the block on a layer scope and sets its alpha, scale and rotation on the view. */
final class UiLayer extends UiModifier {
    final cg0 block;

    UiLayer(cg0 block) {
        this.block = block;
    }

    @Override
    protected void apply(Target t) {
        UiDraw layer = new UiDraw(null, t.view.getWidth(), t.view.getHeight());
        block.invoke(layer);
        t.view.setAlpha(layer.alpha);
        t.view.setScaleX(layer.scaleX);
        t.view.setScaleY(layer.scaleY);
        t.view.setRotation(layer.rotation);
    }
}

final class fj {
    public static UiModifier v(j61 m, rl0 brush) {
        return UiModifier.of(m).then(new UiDeco(0, brush.color, 0f, null));
    }
}

final class mo0 {
    public static void a(wo0 icon, String description, j61 modifier, long tint, ej0 composer, int changed, int defaults) {
        IconComposables.icon(icon, description, modifier, tint, (UiComposer) composer, changed, defaults);
    }
}
