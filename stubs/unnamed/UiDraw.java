// Stand-in for the toolkit's DrawScope and GraphicsLayerScope, and the Canvas view that runs draw blocks.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class UiDraw {
    public final Canvas canvas;
    public final float width, height;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float alpha = 1f, scaleX = 1f, scaleY = 1f, rotation;
    /** Set by a block that read a running animation: the view draws again next frame. */
    public boolean animating;

    UiDraw(Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** Canvas(modifier, onDraw): a view whose onDraw runs the block. */
    static final class CanvasView extends View {
        kotlin.jvm.functions.Function1 onDraw;

        CanvasView(Context ctx) {
            super(ctx);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            UiDraw scope = new UiDraw(canvas, getWidth(), getHeight());
            if (onDraw != null) onDraw.invoke(scope);
            if (scope.animating) postInvalidateOnAnimation();
        }
    }
}
