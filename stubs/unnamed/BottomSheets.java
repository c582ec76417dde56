// Stand-in for Material3's ModalBottomSheet: content in a bottom panel above the screen; Back asks to dismiss.
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BottomSheets {
    public static BottomSheetState rememberSheetState(UiComposer composer) {
        Object s = composer.rememberedValue();
        if (!(s instanceof BottomSheetState)) {
            s = new BottomSheetState();
            composer.updateRememberedValue(s);
        }
        return (BottomSheetState) s;
    }

    public static void bottomSheet(Function0 onDismissRequest, Modifier modifier, BottomSheetState state, float maxWidth, boolean gestures,
                                   Object shape, long containerColor, long contentColor, long scrimColor, Object dragHandle,
                                   Object insets, Object properties, Object content, UiComposer composer, int changed) {
        // Unlike Material3, this sheet ignores shape, colours, drag handle, insets, properties,
        // maxWidth and gestures, and it shows or hides at once with no slide animation.
        Ui.Overlay o = Ui.overlay(composer, true, onDismissRequest, modifier);
        o.setVisibility(state.isVisible() ? View.VISIBLE : View.GONE);
        ScrollLine column = (ScrollLine) Ui.line(composer, false, SizeModifiers.fillWidth).view;
        column.own = 1;
        column.setScrollAxis(1);
        Ui.content(content, ColumnContext.INSTANCE, composer);
        composer.end(true);
        composer.end(true);
    }
}
