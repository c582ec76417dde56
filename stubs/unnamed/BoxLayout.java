// Stand-in for the toolkit's Box (box measure policy, empty Box(modifier), BoxWithConstraints).
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class BoxLayout {
    /** A box: as in the toolkit, a child that fills makes a wrapping box as large as its parent allows. */
    static class FillFrame extends FrameLayout {
        FillFrame(Context ctx) {
            super(ctx);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(fill(this, widthSpec, true), fill(this, heightSpec, false));
        }
    }

    /** An at-most spec becomes exact when a child fills along that side (fillMax* takes the largest size allowed). */
    static int fill(ViewGroup group, int spec, boolean horizontal) {
        if (MeasureSpec.getMode(spec) != MeasureSpec.AT_MOST) return spec;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (child.getVisibility() != View.GONE && lp != null && (horizontal ? lp.width : lp.height) == -1) {
                return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
            }
        }
        return spec;
    }

    /**
     * propagateMinConstraints is ignored here; in the toolkit, true makes children get the box's
     * minimum constraints.
     */
    public static UiPolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return UiPolicy.box(alignment);
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, UiComposer composer, int changed) {
        Ui.node(composer, FillFrame::new, modifier);
        composer.end(true);
    }

    /** A box that reports its size (dp, packed width << 32 | height) to a state when laid out. */
    static final class Sized extends FillFrame {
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

    public static void withConstraints(Modifier modifier, Object content, UiComposer composer, int changed) {
        // Until the box is laid out, content sees the display size in dp, unlike
        // BoxWithConstraints, which gets the real constraints.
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

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static UiPolicy rememberBoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return UiPolicy.box(alignment);
    }
}
