// Stand-in for Material3's Button: a clickable row holding the content; onClick runs only while enabled.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content); defaults bit 2: enabled. */
    public static void button(Function0 onClick, j61 modifier, boolean enabled, Object shape, Object colors, Object elevation,
                              Object border, Object contentPadding, Object content, UiComposer composer, int changed, int defaults) {
        LinearLayout row = (LinearLayout) Ui.node(composer, ctx -> {
            LinearLayout r = new LinearLayout(ctx);
            r.setGravity(Gravity.CENTER);
            r.setPadding(Ui.px(ctx, 24), Ui.px(ctx, 10), Ui.px(ctx, 24), Ui.px(ctx, 10));
            r.setFocusable(true);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFF6750A4);
            bg.setCornerRadius(Ui.px(ctx, 20));
            r.setBackground(bg);
            return r;
        }, modifier).view;
        boolean on = (defaults & 4) != 0 || enabled;
        row.setEnabled(on);
        row.setAlpha(on ? 1f : 0.38f);
        row.setOnClickListener(Ui.click(onClick));
        composer.startProviding(TextViews.LOCAL_COLOR, ColorValues.white);
        Ui.content(content, ColumnContext.INSTANCE, composer);
        composer.endProviding();
        composer.end(true);
    }
}
