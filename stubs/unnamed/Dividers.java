// Stand-in for Material3's VerticalDivider: a thin full-height view of the outline colour.
package unnamed;

import android.view.View;

public final class Dividers {
    public static void vertical(Modifier modifier, float thickness, long color, UiComposer composer, int changed) {
        UiModifier m = SizeModifiers.fillMaxHeight.then(SizeModifiers.width(ModifierCompanion.INSTANCE, thickness > 0 ? thickness : 1f));
        View v = Ui.node(composer, View::new, m.then(UiModifier.of(modifier))).view;
        v.setBackgroundColor(color != 0 ? ColorValues.toArgb(color) : 0x1FFFFFFF);
        composer.end(true);
    }
}
