// Stand-in for the toolkit's size modifiers (size/width/height, fillMaxWidth/Height/Size; also Sizing).
package unnamed;

public class SizeModifiers {
    /**
     * These fill modifiers are fixed shared instances with no fraction argument, unlike Compose's
     * fillMaxWidth(fraction), fillMaxHeight(fraction) and fillMaxSize(fraction).
     */
    public static final FillModifier FILL_MAX_WIDTH = new FillModifier(true, false), FILL_WIDTH = FILL_MAX_WIDTH,
            fillWidth = FILL_MAX_WIDTH, fillMaxHeight = new FillModifier(false, true),
            fillMaxSize = new FillModifier(true, true), fillSize = fillMaxSize;

    public static UiModifier size(Modifier m, float dp) {
        return UiModifier.of(m).then(new SizeModifier(dp, dp, dp, dp, true));
    }

    public static UiModifier size(Modifier m, float w, float h) {
        return UiModifier.of(m).then(new SizeModifier(w, h, w, h, true));
    }

    public static UiModifier width(Modifier m, float dp) {
        return UiModifier.of(m).then(new SizeModifier(dp, Float.NaN, dp, Float.NaN, true));
    }

    public static UiModifier height(Modifier m, float dp) {
        return UiModifier.of(m).then(new SizeModifier(Float.NaN, dp, Float.NaN, dp, true));
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static UiModifier defaultMinSize(Modifier m, float minWidth, float minHeight) {
        return UiModifier.of(m).then(new MinSizeModifier(minWidth, minHeight));
    }
}

/** Sizing: SizeModifiers under another name. */
class Sizing extends SizeModifiers {
}
