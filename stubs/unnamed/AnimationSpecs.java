// Stand-in for the toolkit's AnimationSpecKt (tween, infiniteRepeatable) and infinite transitions.
package unnamed;

import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.SystemClock;

import kotlin.Unit;

public final class AnimationSpecs {
    /** tween(durationMillis, delay = 0, easing); defaults bit 1: delay. */
    public static TweenAnimation tween(int durationMillis, int defaults, EasingFunction easing) {
        // The defaults mask is ignored and the delay is always 0, while Compose's tween also takes
        // a delayMillis argument.
        return new TweenAnimation(durationMillis, 0, easing);
    }

    /** infiniteRepeatable(animation, repeatMode = Restart). */
    public static UiRepeat infiniteRepeatable(TimedSpec animation, int defaults) {
        return new UiRepeat(animation);
    }
}

final class InfiniteTransitions {
    /** rememberInfiniteTransition(): its start time, kept while the group stays. */
    public static Object rememberInfiniteTransition(int defaults, UiComposer composer) {
        // Compose returns an InfiniteTransition object here, but this stub keeps only a start time
        // in uptime milliseconds.
        Object t = composer.rememberedValue();
        if (!(t instanceof Long)) {
            t = SystemClock.uptimeMillis();
            composer.updateRememberedValue(t);
        }
        return t;
    }

    /** transition.animateFloat(initial, target, spec). */
    public static AnimatedFloat animateFloat(Object transition, float initial, float target, UiRepeat spec, UiComposer composer, int changed, int defaults) {
        // The value is computed from the uptime clock on each getValue call. In Compose the
        // transition advances on frames, and its State change triggers recomposition. Nothing here
        // schedules a redraw.
        return new AnimatedFloat((Long) transition, initial, target, spec);
    }
}

/** An infinitely repeated (restarting) duration-based animation. */
final class UiRepeat {
    final TimedSpec spec;

    UiRepeat(TimedSpec spec) {
        this.spec = spec;
    }

    /** Fraction through the current round at a time since the start. */
    float fraction(long elapsedMillis) {
        long round = Math.max(1, spec.duration + spec.delay);
        long t = elapsedMillis % round - spec.delay;
        return t <= 0 ? 0f : spec.easing.transform(t / (float) spec.duration);
    }
}

final class AnimatedFloat {
    final long start;
    final float from, to;
    final UiRepeat spec;

    AnimatedFloat(long start, float from, float to, UiRepeat spec) {
        this.start = start;
        this.from = from;
        this.to = to;
        this.spec = spec;
    }

    public Object getValue() {
        return from + (to - from) * spec.fraction(SystemClock.uptimeMillis() - start);
    }
}

final class EasingConstants {
    public static final EasingFunction LINEAR = fraction -> fraction;
}

final class DrawLayerLambda implements Lambda1 {
    final Object state;
    final int kind;

    public DrawLayerLambda(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        UiDraw d = (UiDraw) receiver;
        if (kind == 5) {
            d.alpha = ((Number) ((StateRef) state).getValue()).floatValue();
            return Unit.INSTANCE;
        }
        float angle = ((Number) ((AnimatedFloat) state).getValue()).floatValue();
        d.animating = true;
        float cx = d.width / 2f, cy = d.height / 2f;
        d.paint.setShader(new SweepGradient(cx, cy, new int[]{0x00FFFFFF, 0x59FFFFFF, 0x00FFFFFF}, null));
        d.canvas.save();
        d.canvas.rotate((float) Math.toDegrees(angle), cx, cy);
        d.canvas.drawCircle(cx, cy, Math.max(d.width, d.height), d.paint);
        d.canvas.restore();
        d.paint.setShader(null);
        return Unit.INSTANCE;
    }
}

final class OutlineDrawLambda implements Lambda1 {
    final int kind;

    public OutlineDrawLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        UiDraw d = (UiDraw) receiver;
        float w = Math.max(1f, d.width / 200f);
        d.paint.setStyle(Paint.Style.STROKE);
        d.paint.setStrokeWidth(w);
        d.paint.setColor(0x24FFFFFF);
        d.canvas.drawRoundRect(w / 2f, w / 2f, d.width - w / 2f, d.height - w / 2f, d.height / 4f, d.height / 4f, d.paint);
        return Unit.INSTANCE;
    }
}
