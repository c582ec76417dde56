// Stand-in for a merged static host: verticalScroll/rememberScrollState, Card, a lazy column, and areEqual.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;


public final class UiHelpers {
    /** ScrollState: the scrolled offset in pixels, kept by the container. */
    static final class ScrollPosition {
        int value;
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static ScrollPosition rememberScroll(UiComposer composer) {
        Object s = composer.rememberedValue();
        if (!(s instanceof ScrollPosition)) {
            s = new ScrollPosition();
            composer.updateRememberedValue(s);
        }
        return (ScrollPosition) s;
    }

    /** Modifier.verticalScroll(state). */
    public static UiModifier scrollable(Modifier m, ScrollPosition state) {
        return UiModifier.of(m).then(new UiScroll(1, state));
    }

    /** Card(modifier, shape, colors, elevation, border) { content(ColumnScope) }: a rounded surface column. */
    public static void card(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Object content,
                            UiComposer composer, int changed) {
        // Shape, colors, elevation and border are ignored; colour and corner radius are fixed,
        // unlike Material3's Card.
        LinearLayout col = (LinearLayout) Ui.line(composer, false, modifier).view;
        if (!(col.getBackground() instanceof GradientDrawable)) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFF211F26);
            bg.setCornerRadius(Ui.px(col.getContext(), 12));
            col.setBackground(bg);
            col.setClipToOutline(true);
        }
        Ui.content(content, ColumnContext.INSTANCE, composer);
        composer.end(true);
    }
}
