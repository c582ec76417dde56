// Stand-in for the toolkit's Modifier, the one class behind the Modifier interface: elements kept as data, applied to an Android view.
package unnamed;

import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Map;
import java.util.WeakHashMap;

public class UiModifier implements Modifier {
    /** Per view: padding set by the widget itself, and what the last modifier installed. */
    static final Map<View, int[]> BASE = new WeakHashMap<>();

    final UiModifier outer, inner;

    public UiModifier() {
        this(null, null);
    }

    UiModifier(UiModifier outer, UiModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    public UiModifier then(UiModifier other) {
        if (other == null || other instanceof EmptyModifier) return this;
        if (this instanceof EmptyModifier) return other;
        return new UiModifier(this, other);
    }

    public UiModifier then(Modifier other) {
        return then((UiModifier) other);
    }

    static UiModifier of(Object m) {
        return m == null ? ModifierCompanion.INSTANCE : (UiModifier) m;
    }

    /** Element hook: a combined modifier applies its outer then its inner part. */
    protected void apply(Target t) {
        if (outer != null) {
            outer.apply(t);
            inner.apply(t);
        }
    }

    @Override
    public final void applyToView(View v) {
        Target t = new Target(v);
        apply(t);
        t.finish();
    }

    public static int px(View v, float dp) {
        return Float.isNaN(dp) ? 0 : Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    /** What one application collects before it is set on the view. */
    public static final class Target {
        public final View view;
        public final LinearLayout.LayoutParams lp;
        public final int[] padding = new int[4];
        public Integer background;
        public int strokeWidth, strokeColor;
        public float radius = -1f;
        public View.OnClickListener click;
        public int scrollAxis = -1;
        public CharSequence description;
        public int minWidth, minHeight;

        Target(View v) {
            view = v;
            ViewGroup.LayoutParams old = v.getLayoutParams();
            lp = new LinearLayout.LayoutParams(-2, -2);
            if (old instanceof LinearLayout.LayoutParams) lp.gravity = ((LinearLayout.LayoutParams) old).gravity;
            if (old instanceof FrameLayout.LayoutParams) lp.gravity = ((FrameLayout.LayoutParams) old).gravity;
        }

        void finish() {
            View v = view;
            int[] base = BASE.get(v);
            if (base == null) {
                base = new int[]{v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom(), 0, 0};
                BASE.put(v, base);
            }
            v.setPadding(base[0] + padding[0], base[1] + padding[1], base[2] + padding[2], base[3] + padding[3]);
            if (background != null || strokeWidth > 0) {
                GradientDrawable d = new GradientDrawable();
                d.setColor(background != null ? background : 0);
                if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
                if (radius > 0) d.setCornerRadius(radius);
                v.setBackground(d);
                base[4] = 1;
            } else if (base[4] == 1) {
                v.setBackground(null);
                base[4] = 0;
            }
            if (radius > 0) {
                float r = radius;
                v.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), Math.min(r, Math.min(view.getWidth(), view.getHeight()) / 2f));
                    }
                });
                v.setClipToOutline(true);
            }
            if (click != null) {
                v.setOnClickListener(click);
                base[5] = 1;
            } else if (base[5] == 1) {
                v.setOnClickListener(null);
                v.setClickable(false);
                base[5] = 0;
            }
            if (description != null) v.setContentDescription(description);
            if (v instanceof ScrollLine) ((ScrollLine) v).setScrollAxis(scrollAxis);
            v.setMinimumWidth(minWidth);
            v.setMinimumHeight(minHeight);
            ViewGroup.LayoutParams out = lp;
            if (v.getParent() instanceof FrameLayout) {
                FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(lp.width, lp.height, lp.gravity);
                f.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin);
                out = f;
            } else if (v.getParent() instanceof ViewGroup && !(v.getParent() instanceof LinearLayout)) {
                out = new ViewGroup.MarginLayoutParams(lp);
            }
            v.setLayoutParams(out);
        }
    }
}

/** padding(start, top, end, bottom) in dp. */
final class UiPad extends UiModifier {
    final float l, t, r, b;

    UiPad(float l, float t, float r, float b) {
        this.l = l;
        this.t = t;
        this.r = r;
        this.b = b;
    }

    @Override
    protected void apply(Target g) {
        // Negative values are added as given, whereas Compose's padding modifier rejects negative
        // padding with an IllegalArgumentException.
        g.padding[0] += px(g.view, l);
        g.padding[1] += px(g.view, t);
        g.padding[2] += px(g.view, r);
        g.padding[3] += px(g.view, b);
    }
}

/** size/width/height/sizeIn in dp (NaN = unspecified): fixed when min == max, else a minimum. */
class UiSize extends UiModifier {
    final float minW, minH, maxW, maxH;

    UiSize(float minW, float minH, float maxW, float maxH) {
        this.minW = minW;
        this.minH = minH;
        this.maxW = maxW;
        this.maxH = maxH;
    }

    @Override
    protected void apply(Target g) {
        // A maximum that differs from the minimum is dropped, while Compose's sizeIn caps the
        // measured size at that maximum.
        if (!Float.isNaN(maxW) && minW == maxW) g.lp.width = px(g.view, maxW);
        else if (!Float.isNaN(minW)) g.minWidth = Math.max(g.minWidth, px(g.view, minW));
        if (!Float.isNaN(maxH) && minH == maxH) g.lp.height = px(g.view, maxH);
        else if (!Float.isNaN(minH)) g.minHeight = Math.max(g.minHeight, px(g.view, minH));
    }
}

/** background(color, shape), border(width, color, shape) and clip(shape). */
final class UiDeco extends UiModifier {
    final long color;
    final float border;
    final Object shape;
    final int kind;

    /** kind 0 background, 1 border, 2 clip. */
    UiDeco(int kind, long color, float border, Object shape) {
        this.kind = kind;
        this.color = color;
        this.border = border;
        this.shape = shape;
    }

    @Override
    protected void apply(Target g) {
        if (kind == 0) g.background = ColorValues.toArgb(color);
        if (kind == 1) {
            g.strokeWidth = Math.max(1, px(g.view, border));
            g.strokeColor = ColorValues.toArgb(color);
        }
        // Only a RoundedCornerShape has an effect, and only as a corner radius, whereas Compose
        // draws, borders or clips to any Shape it is given.
        if (shape instanceof RoundedCornerShape) {
            float r = ((RoundedCornerShape) shape).radiusPx(g.view);
            if (r > 0) g.radius = r;
        }
    }
}

/** clickable(enabled, onClick): a click listener that calls onClick while enabled. */
final class UiClick extends UiModifier {
    final boolean enabled;
    final kotlin.jvm.functions.Function0<?> onClick;

    UiClick(boolean enabled, kotlin.jvm.functions.Function0<?> onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    protected void apply(Target g) {
        // No ripple or other press indication is added here, unlike Compose's clickable, which
        // shows the local indication by default.
        g.click = v -> {
            if (enabled) onClick.invoke();
        };
        g.view.setEnabled(enabled);
    }
}

/** verticalScroll/horizontalScroll/scrollable: lets a ScrollLine container scroll along the axis. */
final class UiScroll extends UiModifier {
    final int axis;
    final Object state;

    UiScroll(int axis, Object state) {
        this.axis = axis;
        this.state = state;
    }

    @Override
    protected void apply(Target g) {
        // The state argument is kept but never read, so it does not hold the scroll position the
        // way Compose's ScrollState does.
        g.scrollAxis = axis;
    }
}

/** semantics, layoutId, indication, onSizeChanged: data, acted on where a job needs it. */
final class UiData extends UiModifier {
    final String kind;
    final Object value;

    UiData(String kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    protected void apply(Target g) {
        if (kind.equals("semantics")) {
            UiSemantics s = new UiSemantics();
            ((kotlin.jvm.functions.Function1) value).invoke(s);
            // Only a content description comes out of the block; the other semantics properties
            // that Compose passes to accessibility services are not kept.
            g.description = s.contentDescription;
        } else if (kind.equals("layoutId")) {
            g.view.setTag(value);
        } else if (kind.equals("sizeChanged")) {
            // One listener per view; it calls the callback of the latest modifier.
            if (g.view.getTag(android.R.id.custom) == null) {
                g.view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                    if (r - l != or - ol || b - t != ob - ot) ((kotlin.jvm.functions.Function1) v.getTag(android.R.id.custom)).invoke(((long) (r - l) << 32) | ((b - t) & 0xFFFFFFFFL));
                });
            }
            g.view.setTag(android.R.id.custom, value);
        }
    }
}

/** The semantics receiver: what a semantics block sets. */
final class UiSemantics {
    String contentDescription;
}
