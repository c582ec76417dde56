// Stand-in for the toolkit's FlowRow: its items left to right, wrapping onto another line where the next one doesn't fit.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class FlowLayouts {
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content). */
    public static void flowRow(Modifier modifier, Arrangement horizontal, Arrangement vertical, Object itemAlignment, int maxItems, int maxLines,
                               Object content, UiComposer composer, int changed) {
        // Unlike FlowRow, which caps items per row at maxItemsInEachRow and lines at maxLines,
        // this ignores maxItems, maxLines and itemAlignment.
        FlowLine row = (FlowLine) Ui.node(composer, FlowLine::new, modifier).view;
        row.gap = Ui.px(row.getContext(), horizontal != null ? horizontal.space : 0f);
        row.lineGap = Ui.px(row.getContext(), vertical != null ? vertical.space : 0f);
        row.toEnd = horizontal != null && horizontal.place == 2;
        Ui.content(content, ColumnContext.INSTANCE, composer);
        composer.end(true);
    }

    /** The flow row's layout (also a dialog's buttons): lines as wide as it may be, each item centred in its line. */
    public static class FlowLine extends ViewGroup {
        int gap, lineGap;
        boolean toEnd;

        public FlowLine(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() != GONE) measureChildWithMargins(c, widthSpec, 0, free, 0);
            }
            int limit = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthSpec);
            int[] size = flow(limit - getPaddingLeft() - getPaddingRight(), false);
            setMeasuredDimension(resolveSize(size[0] + getPaddingLeft() + getPaddingRight(), widthSpec),
                    resolveSize(size[1] + getPaddingTop() + getPaddingBottom(), heightSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            flow(r - l - getPaddingLeft() - getPaddingRight(), true);
        }

        /** Breaks the children into lines no wider than limit; place: lays them out. Returns the widest line and the height. */
        int[] flow(int limit, boolean place) {
            int widest = 0, top = 0, start = 0, n = getChildCount();
            while (start < n) {
                int end = start, width = 0, height = 0;
                for (; end < n; end++) {
                    View c = getChildAt(end);
                    if (c.getVisibility() == GONE) continue;
                    int w = outer(c, true);
                    if (width > 0 && width + gap + w > limit) break;
                    width += (width > 0 ? gap : 0) + w;
                    height = Math.max(height, outer(c, false));
                }
                if (place) {
                    int x = getPaddingLeft() + (toEnd ? Math.max(0, limit - width) : 0);
                    for (int i = start; i < end; i++) {
                        View c = getChildAt(i);
                        if (c.getVisibility() == GONE) continue;
                        MarginLayoutParams m = (MarginLayoutParams) c.getLayoutParams();
                        // FlowRow's default item alignment is the top of the line, whereas here
                        // every item is centred whatever alignment is passed.
                        int y = getPaddingTop() + top + (height - outer(c, false)) / 2 + m.topMargin;
                        c.layout(x + m.leftMargin, y, x + m.leftMargin + c.getMeasuredWidth(), y + c.getMeasuredHeight());
                        x += outer(c, true) + gap;
                    }
                }
                widest = Math.max(widest, width);
                top += height + (end < n ? lineGap : 0);
                start = end;
            }
            return new int[]{widest, top};
        }

        static int outer(View c, boolean horizontal) {
            MarginLayoutParams m = (MarginLayoutParams) c.getLayoutParams();
            return horizontal ? c.getMeasuredWidth() + m.leftMargin + m.rightMargin : c.getMeasuredHeight() + m.topMargin + m.bottomMargin;
        }

        @Override
        protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
            return p instanceof MarginLayoutParams;
        }

        @Override
        protected LayoutParams generateDefaultLayoutParams() {
            return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        }

        @Override
        protected LayoutParams generateLayoutParams(LayoutParams p) {
            return new MarginLayoutParams(p);
        }
    }
}
