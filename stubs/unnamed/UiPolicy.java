// Stand-in for the column, row and box measure policies: LinearLayout (vertical/horizontal) or FrameLayout.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class UiPolicy implements ColumnPolicy, RowPolicy, RowMeasurePolicy, MeasurePolicyRef, LayoutPolicy {
    final int kind;
    final HorizontalArrangement arrangement;
    final int crossGravity;

    UiPolicy(int kind, HorizontalArrangement arrangement, int crossGravity) {
        this.kind = kind;
        this.arrangement = arrangement;
        this.crossGravity = crossGravity;
    }

    static UiPolicy column(HorizontalArrangement arrangement, HorizontalAlignment alignment) {
        return new UiPolicy(COLUMN, arrangement, alignment.gravity());
    }

    static UiPolicy row(HorizontalArrangement arrangement, VerticalAlignment alignment) {
        return new UiPolicy(ROW, arrangement, alignment.gravity());
    }

    static UiPolicy box(BoxAlignment alignment) {
        return new UiPolicy(BOX, null, alignment.gravity());
    }

    @Override
    public int viewKind() {
        return kind;
    }

    /** A LinearLayout that scrolls when a scroll modifier is set on it. */
    public View createView(Context context) {
        return kind == BOX ? null : new ScrollLine(context, kind == ROW);
    }

    @Override
    public void configureView(ViewGroup view) {
        if (!(view instanceof LinearLayout) || arrangement == null) return;
        LinearLayout line = (LinearLayout) view;
        line.setGravity(arrangement.mainGravity(kind == ROW) | crossGravity);
        float space = arrangement instanceof Arrangement ? ((Arrangement) arrangement).space : 0f;
        if (space > 0f) {
            int px = UiModifier.px(view, space);
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(px, px);
            line.setDividerDrawable(gap);
            line.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            line.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }

    @Override
    public int childGravity() {
        return kind == BOX ? crossGravity : -1;
    }
}
