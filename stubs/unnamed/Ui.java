// Helpers of the UI stand-in: widget nodes, content slots, and overlays above the screen (dialogs, sheets).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

final class Ui {
    /** Opens a node with the factory's view and sets its modifier; close with end(true). */
    static UiNode node(UiComposer c, ViewFactory factory, Object modifier) {
        UiNode n = c.startViewNode(factory);
        c.setModifier(UiModifier.of(modifier));
        return n;
    }

    /** A node that is a vertical or horizontal container; children go in it. */
    static UiNode line(UiComposer c, boolean horizontal, Object modifier) {
        return node(c, ctx -> new ScrollLine(ctx, horizontal), modifier);
    }

    /** Runs a 2-argument composable slot (composer, changed); null slots draw nothing. */
    static void slot(Object slot, UiComposer c) {
        if (slot != null) ((Function2) slot).invoke(c, 0);
    }

    /** Runs a 3-argument composable content with its scope (scope, composer, changed). */
    static void content(Object content, Object scope, UiComposer c) {
        if (content != null) ((Function3) content).invoke(scope, c, 0);
    }

    static int px(Context ctx, float dp) {
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }

    /** A scrim above the activity's content holding a panel that scrolls when it is taller than the window; Back and a scrim tap ask to dismiss. */
    static final class Overlay extends FrameLayout implements Runnable {
        final ScrollLine panel;
        final boolean bottom;
        Function0<?> onDismiss;
        BaseActivity.BackDispatcher back;

        /**
         * A bottom panel cannot be dragged down to dismiss, unlike Material3's ModalBottomSheet.
         */
        Overlay(Context ctx, boolean bottom) {
            super(ctx);
            setBackgroundColor(0x52000000);
            setClickable(true);
            setOnClickListener(v -> run());
            this.bottom = bottom;
            panel = new ScrollLine(ctx, false);
            panel.own = 1;
            panel.setScrollAxis(1);
            panel.setClickable(true);
            int pad = px(ctx, bottom ? 16 : 24);
            panel.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0xFF2B2930);
            bg.setCornerRadius(px(ctx, 28));
            panel.setBackground(bg);
            LayoutParams lp = new LayoutParams(-1, -2, bottom ? Gravity.BOTTOM : Gravity.CENTER);
            if (!bottom) lp.setMargins(pad, pad, pad, pad);
            addView(panel, lp);
        }

        /** A dialog is as wide as the window leaves, at most 560 dp. */
        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            if (!bottom) {
                LayoutParams lp = (LayoutParams) panel.getLayoutParams();
                int room = MeasureSpec.getSize(widthSpec) - lp.leftMargin - lp.rightMargin;
                lp.width = room > px(getContext(), 560) ? px(getContext(), 560) : -1;
            }
            super.onMeasure(widthSpec, heightSpec);
        }

        /** Adds the overlay to the activity and takes its Back while shown. */
        void show() {
            Context ctx = getContext();
            // Nothing shows without an Activity context; the overlay is a view in the activity's
            // content, not its own window as with Compose's Dialog.
            if (getParent() != null || !(ctx instanceof Activity)) return;
            ((ViewGroup) ((Activity) ctx).findViewById(android.R.id.content)).addView(this, new LayoutParams(-1, -1));
            if (ctx instanceof BaseActivity) {
                back = ((BaseActivity) ctx).getBackHost().getDispatcher();
                back.addCallback(this);
            }
        }

        void hide() {
            if (back != null) back.removeCallback(this);
            back = null;
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        }

        /** Back or a tap outside the panel: the dismiss callback decides. */
        @Override
        public void run() {
            if (onDismiss != null) onDismiss.invoke();
        }
    }

    /** Opens the standalone node of an overlay; its children go in the panel. Close with end(true). */
    static Overlay overlay(UiComposer c, boolean bottom, Function0<?> onDismiss, Object modifier) {
        UiNode n = c.startViewNode(ctx -> new Overlay(ctx, bottom));
        Overlay o = (Overlay) n.view;
        if (!n.standalone) {
            n.standalone = true;
            n.container = o.panel;
            n.onRemoved = o::hide;
        }
        o.onDismiss = onDismiss;
        if (modifier != null && !(modifier instanceof EmptyModifier)) UiModifier.of(modifier).applyToView(o.panel);
        o.show();
        return o;
    }

    static View.OnClickListener click(Function0<?> onClick) {
        return v -> {
            if (v.isEnabled() && onClick != null) onClick.invoke();
        };
    }
}
