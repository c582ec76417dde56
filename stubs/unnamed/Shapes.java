// Stand-in for the toolkit's shapes: Shape, RoundedCornerShape, CircleShape, RectangleShape and the shape key tokens.
package unnamed;

import android.view.View;

public final class Shapes {
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE;
}

interface Shape {
    /** Corner radius in pixels for a view of this shape. */
    float radiusPx(android.view.View view);
}

class RoundedCornerShape implements Shape {
    final float radiusDp;
    final int percent;

    public RoundedCornerShape(float radiusDp, int percent) {
        this.radiusDp = radiusDp;
        this.percent = percent;
    }

    @Override
    public float radiusPx(View view) {
        if (percent > 0) {
            int side = Math.min(view.getWidth(), view.getHeight());
            // Before layout, a zero side gives 10000 px here, while the toolkit's percent corner
            // gives 0 for a zero size.
            return side > 0 ? side * percent / 100f : 10000f;
        }
        return UiModifier.px(view, radiusDp);
    }
}

final class CircleShape extends RoundedCornerShape {
    public static final CircleShape INSTANCE = new CircleShape();

    public CircleShape() {
        super(0f, 50);
    }
}

final class RectangleShape extends RoundedCornerShape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    public RectangleShape() {
        super(0f, 0);
    }
}

final class ShapeKeyTokens {
    /** Tokens: CornerNone, ExtraSmall, Small, Medium, Large, ExtraLarge, Full (radius in dp). */
    static final float[] RADII = {0f, 4f, 8f, 12f, 16f, 28f};
    public static final int FULL = 6;

    public static Shape toShape(int token, UiComposer composer) {
        return token >= RADII.length ? CircleShape.INSTANCE : token == 0 ? RectangleShape.INSTANCE : new RoundedCornerShape(RADII[token], 0);
    }
}
