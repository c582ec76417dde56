// Stand-in for Material3's Icon (also mo0.a): a placeholder view of the icon's size carrying its content description.
package unnamed;

import android.view.View;

public final class IconComposables {
    /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 2: modifier, bit 3: tint. */
    public static void icon(wo0 icon, String description, j61 modifier, long tint, UiComposer composer, int changed, int defaults) {
        UiModifier m = SizeModifiers.size(g61.a, icon.width, icon.height).then(UiModifier.of(modifier));
        View v = Ui.node(composer, View::new, m).view;
        v.setContentDescription(description);
        v.setTag(icon.name);
        composer.end(true);
    }
}
