// Stand-in for the toolkit's padding modifiers and materializeModifier. Defaults bits: 0 start, 1 top, 2 end, 3 bottom.
package unnamed;

/**
 * Every padding overload ends in one that appends a UiPad, and a set mask bit zeroes that side as
 * a Kotlin default would.
 */
public class PaddingModifiers {
    static float d(float v, int mask, int bit) {
        return (mask & (1 << bit)) != 0 ? 0f : v;
    }

    public static UiModifier padding(Modifier m, float start, float top, float end, float bottom) {
        return UiModifier.of(m).then(new UiPad(start, top, end, bottom));
    }

    public static UiModifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return padding(m, d(start, mask, 0), d(top, mask, 1), d(end, mask, 2), d(bottom, mask, 3));
    }

    public static UiModifier paddingEach(Modifier m, float start, float top, float end, float bottom, int mask) {
        return padding(m, start, top, end, bottom, mask);
    }

    public static UiModifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return padding(m, horizontal, vertical, horizontal, vertical);
    }

    public static UiModifier paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, d(horizontal, mask, 0), d(vertical, mask, 1));
    }

    public static UiModifier padding(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, horizontal, vertical, mask);
    }

    public static UiModifier padding(Modifier m, ContentPadding values) {
        return padding(m, values.start, values.top, values.end, values.bottom);
    }

    /** PaddingValues(horizontal, vertical). */
    public static ContentPadding horizontalPaddingValues(float horizontal, int mask) {
        return new PaddingValues(d(horizontal, mask, 0), 0f, d(horizontal, mask, 0), 0f);
    }

    /** materializeModifier: here a modifier is already material. */
    public static UiModifier materialize(UiComposer composer, Modifier m) {
        return UiModifier.of(m);
    }

    public static UiModifier materializeModifier(UiComposer composer, Modifier m) {
        return materialize(composer, m);
    }
}

class LayoutHelpers extends PaddingModifiers {
}

class Modifiers extends PaddingModifiers {
}

class ModifierUtils extends PaddingModifiers {
}

class ModifierMaterializer extends PaddingModifiers {
}
