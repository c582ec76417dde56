// Stand-in for Material3's Button: a clickable row holding the content; onClick runs only while enabled; focus shows.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); defaults bit 2: enabled. */
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object contentPadding, Object content, UiComposer composer, int changed, int defaults) {
        LinearLayout row = (LinearLayout) Ui.node(composer, ctx -> {
            LinearLayout r = new LinearLayout(ctx);
            r.setGravity(Gravity.CENTER);
            r.setPadding(Ui.px(ctx, 24), Ui.px(ctx, 10), Ui.px(ctx, 24), Ui.px(ctx, 10));
            r.setFocusable(true);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFF6750A4);
            bg.setCornerRadius(Ui.px(ctx, 20));
            r.setBackground(focusable(ctx, bg, 20));
            return r;
        }, modifier).view;
        // Shape, colours, border, elevation and contentPadding are ignored here; the row keeps its
        // fixed colour, corners and padding.
        boolean on = (defaults & 4) != 0 || enabled;
        row.setEnabled(on);
        row.setAlpha(on ? 1f : 0.38f);
        row.setOnClickListener(Ui.click(onClick));
        composer.startProviding(TextViews.LOCAL_COLOR, ColorValues.white);
        Ui.content(content, ColumnContext.INSTANCE, composer);
        composer.endProviding();
        composer.end(true);
    }

    /** A background that shows focus (D-pad, gamepad): an outlined highlight over base while the view is focused. */
    public static Drawable focusable(Context ctx, Drawable base, float radius) {
        GradientDrawable focus = new GradientDrawable();
        focus.setColor(0x40A99CFF);
        focus.setStroke(Ui.px(ctx, 2), 0xFFE6E1E9);
        focus.setCornerRadius(Ui.px(ctx, radius));
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_focused},
                base == null ? focus : new LayerDrawable(new Drawable[]{base, focus}));
        states.addState(new int[0], base);
        return states;
    }
}
