// Stand-in for the toolkit's AnimationSpecKt (obfuscated): tween (M) and infiniteRepeatable (D).
package unnamed;

import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.os.SystemClock;

public final class h41 {
    /** tween(durationMillis, delay = 0, easing); defaults bit 1: delay. */
    public static TweenAnimation M(int durationMillis, int defaults, EasingFunction easing) {
        return new TweenAnimation(durationMillis, 0, easing);
    }

    /** infiniteRepeatable(animation, repeatMode = Restart). */
    public static UiRepeat D(TimedSpec animation, int defaults) {
        return new UiRepeat(animation);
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

final class bq0 {
    final long start;
    final float from, to;
    final UiRepeat spec;

    bq0(long start, float from, float to, UiRepeat spec) {
        this.start = start;
        this.from = from;
        this.to = to;
        this.spec = spec;
    }

    public Object getValue() {
        return from + (to - from) * spec.fraction(SystemClock.uptimeMillis() - start);
    }
}

final class f60 {
    public static final EasingFunction b = fraction -> fraction;
}

final class xg0 implements Lambda1 {
    final Object state;
    final int kind;

    public xg0(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        UiDraw d = (UiDraw) receiver;
        if (kind == 5) {
            d.alpha = ((Number) ((w22) state).getValue()).floatValue();
            return qe2.a;
        }
        float angle = ((Number) ((bq0) state).getValue()).floatValue();
        d.animating = true;
        float cx = d.width / 2f, cy = d.height / 2f;
        d.paint.setShader(new SweepGradient(cx, cy, new int[]{0x00FFFFFF, 0x59FFFFFF, 0x00FFFFFF}, null));
        d.canvas.save();
        d.canvas.rotate((float) Math.toDegrees(angle), cx, cy);
        d.canvas.drawCircle(cx, cy, Math.max(d.width, d.height), d.paint);
        d.canvas.restore();
        d.paint.setShader(null);
        return qe2.a;
    }
}

final class y40 implements Lambda1 {
    final int kind;

    public y40(int kind) {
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
        return qe2.a;
    }
}
