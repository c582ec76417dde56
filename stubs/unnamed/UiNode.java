// Stand-in for compose-ui's LayoutNode / ComposeUiNode: here a node shows an android.view.View; a layout
// node's view follows its measure policy (FrameLayout, vertical or horizontal LinearLayout).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class UiNode {
    public View view;
    /** Where child node views go; null means view itself when it is a ViewGroup. */
    public ViewGroup container;
    /** True: the runtime does not put the view in the parent (the widget attaches it itself). */
    public boolean standalone;
    /** Run when the node's group leaves the composition. */
    public Runnable onRemoved;
    public Object policy, modifier, locals;
    public int keyHash;
    public boolean initialized;
    /** The node whose container holds this node's view. */
    public UiNode parent;
    Context context;
    int kind = -1;

    public ViewGroup container() {
        if (container != null) return container;
        return view instanceof ViewGroup ? (ViewGroup) view : null;
    }

    View ensureView() {
        if (view == null) setKind(ViewPolicy.BOX);
        return view;
    }

    public void setPolicy(Object policy) {
        this.policy = policy;
        ViewPolicy p = policy instanceof ViewPolicy ? (ViewPolicy) policy : null;
        int k = p != null ? p.viewKind() : ViewPolicy.BOX;
        if (k != kind || view == null) setKind(k);
        if (p != null && view instanceof ViewGroup) p.configureView((ViewGroup) view);
    }

    /** Makes the layout view of kind k; an earlier view's children, params and place are carried over. */
    void setKind(int k) {
        kind = k;
        View made = policy instanceof ViewPolicy ? ((ViewPolicy) policy).createView(context) : null;
        ViewGroup next;
        if (made instanceof ViewGroup) {
            next = (ViewGroup) made;
        } else if (k == ViewPolicy.BOX) {
            next = new BoxLayout.FillFrame(context);
        } else {
            LinearLayout linear = new LinearLayout(context);
            linear.setOrientation(k == ViewPolicy.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            next = linear;
        }
        View old = view;
        ViewGroup oldContainer = container();
        view = next;
        container = null;
        if (old == null) return;
        if (old.getLayoutParams() != null) next.setLayoutParams(old.getLayoutParams());
        if (oldContainer != null) {
            while (oldContainer.getChildCount() > 0) {
                View child = oldContainer.getChildAt(0);
                oldContainer.removeViewAt(0);
                next.addView(child, paramsFor(next, child, policy));
            }
        }
        ViewGroup holder = (ViewGroup) old.getParent();
        if (holder != null) {
            int index = holder.indexOfChild(old);
            holder.removeViewAt(index);
            holder.addView(next, index, paramsFor(holder, next, parent != null ? parent.policy : null));
        }
        if (modifier instanceof ViewModifier) ((ViewModifier) modifier).applyToView(next);
    }

    /** Applies modifier to the view; params it sets are put in the kind of the view's current parent. */
    public void setModifier(Object modifier) {
        this.modifier = modifier;
        View v = ensureView();
        if (modifier instanceof ViewModifier) ((ViewModifier) modifier).applyToView(v);
        if (v.getParent() instanceof ViewGroup && parent != null) {
            v.setLayoutParams(paramsFor((ViewGroup) v.getParent(), v, parent.policy));
        }
    }

    /** Takes the view out of its parent when the node leaves. */
    void remove() {
        if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (onRemoved != null) onRemoved.run();
    }

    /** The child's params in the container's kind: width, height, margins, gravity and weight carried over. */
    static ViewGroup.LayoutParams paramsFor(ViewGroup container, View child, Object policy) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int w = lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        int gravity = -1;
        float weight = 0f;
        if (lp instanceof LinearLayout.LayoutParams) {
            gravity = ((LinearLayout.LayoutParams) lp).gravity;
            weight = ((LinearLayout.LayoutParams) lp).weight;
        } else if (lp instanceof FrameLayout.LayoutParams) {
            gravity = ((FrameLayout.LayoutParams) lp).gravity;
        }
        ViewGroup.MarginLayoutParams out;
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w, h, weight);
            p.gravity = gravity;
            out = p;
        } else {
            if (gravity == -1 && policy instanceof ViewPolicy) gravity = ((ViewPolicy) policy).childGravity();
            out = new FrameLayout.LayoutParams(w, h, gravity);
        }
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            out.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        return out;
    }
}
