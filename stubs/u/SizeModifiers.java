// Stand-in for the toolkit's size modifiers (size/width/height, fillMaxWidth/Height/Size; also Sizing, g02).
package unnamed;

public class SizeModifiers {
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(true, false), FILL_WIDTH = FILL_MAX_WIDTH,
            fillWidth = FILL_MAX_WIDTH, fillMaxHeight = new FillModifier(false, true),
            fillMaxSize = new FillModifier(true, true), fillSize = fillMaxSize;

    public static UiModifier size(j61 m, float dp) {
        return UiModifier.of(m).then(new SizeModifier(dp, dp, dp, dp, true));
    }

    public static UiModifier size(j61 m, float w, float h) {
        return UiModifier.of(m).then(new SizeModifier(w, h, w, h, true));
    }

    public static UiModifier width(j61 m, float dp) {
        return UiModifier.of(m).then(new SizeModifier(dp, Float.NaN, dp, Float.NaN, true));
    }

    public static UiModifier height(j61 m, float dp) {
        return UiModifier.of(m).then(new SizeModifier(Float.NaN, dp, Float.NaN, dp, true));
    }
}

/** Sizing: SizeModifiers under another name. */
class Sizing extends SizeModifiers {
}

/** g02: size (g), size(w, h) (h), width (k), defaultMinSize (a). */
final class g02 {
    public static UiModifier g(j61 m, float dp) {
        return SizeModifiers.size(m, dp);
    }

    public static UiModifier h(j61 m, float w, float h) {
        return SizeModifiers.size(m, w, h);
    }

    public static UiModifier k(j61 m, float dp) {
        return SizeModifiers.width(m, dp);
    }

    public static UiModifier a(j61 m, float minWidth, float minHeight) {
        return UiModifier.of(m).then(new MinSizeModifier(minWidth, minHeight));
    }
}
