// Stand-in for the toolkit's scrolling containers and lines: a LinearLayout that scrolls its content along its axis;
// a child that fills makes it as large as its parent allows, as in the toolkit.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ScrollLine extends LinearLayout {
    /** 0 none, 1 vertical, 2 horizontal; own is the axis a widget gave it regardless of modifiers. */
    int axis, own;
    float lastX, lastY;
    boolean dragging;
    Runnable onScroll;

    public ScrollLine(Context context, boolean horizontal) {
        super(context);
        setOrientation(horizontal ? HORIZONTAL : VERTICAL);
    }

    void setScrollAxis(int axis) {
        int next = axis > 0 ? axis : own;
        if (this.axis != next) {
            this.axis = next;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        widthSpec = BoxLayout.fill(this, widthSpec, true);
        heightSpec = BoxLayout.fill(this, heightSpec, false);
        super.onMeasure(axis == 2 ? free : widthSpec, axis == 1 ? free : heightSpec);
        if (axis != 0) setMeasuredDimension(resolveSize(getMeasuredWidth(), widthSpec), resolveSize(getMeasuredHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (axis == 0) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        int extent = contentExtent();
        super.onLayout(changed, l, t, axis == 2 ? Math.max(r, l + extent) : r, axis == 1 ? Math.max(b, t + extent) : b);
        scrollTo(getScrollX(), getScrollY());
    }

    int contentExtent() {
        int sum = axis == 1 ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            LayoutParams lp = (LayoutParams) c.getLayoutParams();
            sum += axis == 1 ? c.getMeasuredHeight() + lp.topMargin + lp.bottomMargin : c.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        return sum;
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = axis == 2 ? Math.max(0, contentExtent() - getWidth()) : 0;
        int maxY = axis == 1 ? Math.max(0, contentExtent() - getHeight()) : 0;
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScroll != null) onScroll.run();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (axis == 0) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = e.getX();
            lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float d = axis == 1 ? e.getY() - lastY : e.getX() - lastX;
            dragging = Math.abs(d) > 8 * getResources().getDisplayMetrics().density;
        }
        return dragging;
    }

    /**
     * Lifting the finger only records the position here, so a drag stops dead, unlike the
     * toolkit's scroll modifiers, which fling on with the release velocity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (axis == 0) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy(axis == 2 ? Math.round(lastX - e.getX()) : 0, axis == 1 ? Math.round(lastY - e.getY()) : 0);
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
