// Stand-in for Material3's Icon: a placeholder of the icon's size, one solid dot in the tint (or the content
// colour), carrying its content description.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

public final class IconComposables {
    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 2: modifier, bit 3: tint. */
    public static void icon(ImageVector icon, String description, Modifier modifier, long tint, UiComposer composer, int changed, int defaults) {
        UiModifier m = SizeModifiers.size(ModifierCompanion.INSTANCE, icon.width, icon.height).then(UiModifier.of(modifier));
        long color = (defaults & 8) != 0 || tint == 0 ? (Long) composer.consume(TextViews.LOCAL_COLOR) : tint;
        View v = Ui.node(composer, View::new, m).view;
        v.setContentDescription(description);
        v.setTag(icon.name);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(ColorValues.toArgb(color));
        // A 24 dp icon shows a 12 dp dot, not the vector.
        v.setBackground(new InsetDrawable(dot, Ui.px(v.getContext(), Math.min(icon.width, icon.height) / 4f)));
        composer.end(true);
    }
}
