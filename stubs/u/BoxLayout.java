// Stand-in for the toolkit's Box (box measure policy, empty Box(modifier), BoxWithConstraints; also qj).
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

public final class BoxLayout {
    public static UiPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return UiPolicy.box(alignment);
    }

    /** Box(modifier) with no content. */
    public static void box(j61 modifier, UiComposer composer, int changed) {
        Ui.node(composer, FrameLayout::new, modifier);
        composer.end(true);
    }

    /** A box that reports its size (dp, packed width << 32 | height) to a state when laid out. */
    static final class Sized extends FrameLayout {
        StateHolder size;

        Sized(Context ctx) {
            super(ctx);
        }

        @Override
        protected void onSizeChanged(int w, int h, int ow, int oh) {
            super.onSizeChanged(w, h, ow, oh);
            float d = getResources().getDisplayMetrics().density;
            if (size != null) size.setValue(pack(w / d, h / d));
        }
    }

    static long pack(float w, float h) {
        return ((long) Math.round(w) << 32) | Math.round(h);
    }

    public static void withConstraints(j61 modifier, Object content, UiComposer composer, int changed) {
        Object s = composer.rememberedValue();
        if (!(s instanceof StateHolder)) {
            DisplayMetrics m = composer.getContext().getResources().getDisplayMetrics();
            s = new StateHolder();
            ((StateHolder) s).setValue(pack(m.widthPixels / m.density, m.heightPixels / m.density));
            composer.updateRememberedValue(s);
        }
        Sized box = (Sized) Ui.node(composer, Sized::new, modifier).view;
        box.size = (StateHolder) s;
        long packed = (Long) box.size.getValue();
        Ui.content(content, new ConstraintsScope(packed >>> 32, (int) packed), composer);
        composer.end(true);
    }
}

/** qj: rememberBoxMeasurePolicy (d) and Box(modifier) (a). */
final class qj {
    public static UiPolicy d(BoxAlignment alignment, boolean propagateMinConstraints) {
        return UiPolicy.box(alignment);
    }

    public static void a(j61 modifier, ej0 composer, int changed) {
        BoxLayout.box(modifier, (UiComposer) composer, changed);
    }
}
