// Stand-in for compose-ui's ComposeView: a ViewGroup holding the views of its composition's nodes; composes
// when attached to a window, recomposes on state writes, disposes once detached. Like the toolkit's content
// host, it fills the space that its parent offers, whatever its layout params say.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    final UiComposer composer;
    /**
     * Stored but never read here, while ComposeView composes as a child of the parent context it
     * is given.
     */
    Object parentContext;

    public ComposeHostView(Context context) {
        super(context);
        composer = new UiComposer(context, this);
    }

    /** content: a ComposableBlock or any Function2 (composer, changed). */
    public void setContent(Object content) {
        composer.setContent(content);
        if (isAttachedToWindow()) composer.activate();
    }

    /** The parent composition (null: this host is a root composition). */
    public void setParentCompositionContext(Object parent) { parentContext = parent; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(offered(widthSpec), offered(heightSpec));
    }

    /** An at-most spec as an exact one: the whole offered size. */
    static int offered(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        composer.activate();
    }

    /** Disposes on the next main-looper turn (views may not leave their parents during the detach dispatch). */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!isAttachedToWindow()) composer.dispose();
        });
    }
}
