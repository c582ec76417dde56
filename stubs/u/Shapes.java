// Stand-in for the toolkit's shapes: Shape (ez1), RoundedCornerShape (of1), CircleShape (vs1, ws1), RectangleShape (qm0), tokens (jz1).
package unnamed;

import android.view.View;

public final class Shapes {
    public static final qm0 RECTANGLE = qm0.INSTANCE;
}

interface ez1 {
    /** Corner radius in pixels for a view of this shape. */
    float radiusPx(android.view.View view);
}

class of1 implements ez1 {
    final float radiusDp;
    final int percent;

    public of1(float radiusDp, int percent) {
        this.radiusDp = radiusDp;
        this.percent = percent;
    }

    @Override
    public float radiusPx(View view) {
        if (percent > 0) {
            int side = Math.min(view.getWidth(), view.getHeight());
            return side > 0 ? side * percent / 100f : 10000f;
        }
        return UiModifier.px(view, radiusDp);
    }
}

final class vs1 extends of1 {
    public vs1() {
        super(0f, 50);
    }
}

final class qm0 extends of1 {
    public static final qm0 INSTANCE = new qm0();

    public qm0() {
        super(0f, 0);
    }
}

final class ws1 {
    public static final vs1 a = new vs1();

    public static vs1 a() {
        return a;
    }
}

final class jz1 {
    /** Tokens: CornerNone, ExtraSmall, Small, Medium, Large, ExtraLarge, Full (radius in dp). */
    static final float[] RADII = {0f, 4f, 8f, 12f, 16f, 28f};

    public static ez1 a(int token, ej0 composer) {
        return token >= RADII.length ? ws1.a : token == 0 ? qm0.INSTANCE : new of1(RADII[token], 0);
    }
}
