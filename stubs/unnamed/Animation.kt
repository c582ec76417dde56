// Stand-ins for Compose animation: EasingFunction (Easing), Easings (FastOutSlowIn default), ValueVector
// (AnimationVector), TweenConfig (FloatTweenSpec), VectorSpecAdapter (VectorizedFloatAnimationSpec),
// VectorizedSpec, AnimSpec, VectorConverter (TwoWayConverter; no members called), DurationSpec (both
// duration-based spec forms under one name, fragments.md §3.3: getOffset = durationMillis, getDepth =
// delayMillis, acquire/release = value/velocity from nanos), TimedSpec/TweenAnimation (TweenSpec; its vectorized
// form is OffsetNodeApplier), ImmediateSpec (SnapSpec), RepeatSetting (RepeatMode), VectorizedRepeatSpec
// (VectorizedInfiniteRepeatableSpec).
package unnamed

fun interface EasingFunction {
    fun transform(fraction: Float): Float
}

object Easings {
    @JvmField val defaultEasing = EasingFunction { cubicBezier(0.4f, 0f, 0.2f, 1f, it) }

    private fun bezier(p1: Float, p2: Float, t: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t

    /** y of the curve (0,0)-(a,b)-(c,d)-(1,1) where x = fraction (x solved by bisection). */
    fun cubicBezier(a: Float, b: Float, c: Float, d: Float, fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction.coerceIn(0f, 1f)
        var lo = 0f
        var hi = 1f
        repeat(30) { val t = (lo + hi) / 2; if (bezier(a, c, t) < fraction) lo = t else hi = t }
        return bezier(b, d, (lo + hi) / 2)
    }
}

class ValueVector(vararg v: Float) {
    @JvmField val values = v.copyOf()
}

class TweenConfig(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: EasingFunction) {
    private fun clamp(ms: Long) = (ms - delay).coerceIn(0L, duration.toLong())

    private fun valueAtMillis(ms: Long, start: Float, end: Float) =
        start + (end - start) * easing.transform(if (duration == 0) 1f else clamp(ms).toFloat() / duration)

    fun valueAt(nanos: Long, start: Float, end: Float, startVelocity: Float) = valueAtMillis(nanos / 1_000_000, start, end)

    /** Change over the last millisecond, per second; the start velocity at time 0. */
    fun velocityAt(nanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val ms = nanos / 1_000_000
        if (clamp(ms) == 0L) return startVelocity
        return (valueAtMillis(ms, start, end) - valueAtMillis(ms - 1, start, end)) * 1000f
    }
}

class VectorSpecAdapter(@JvmField val spec: TweenConfig) {
    fun valueAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) =
        ValueVector(*FloatArray(initial.values.size) { spec.valueAt(nanos, initial.values[it], target.values[it], v0.values[it]) })

    fun velocityAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) =
        ValueVector(*FloatArray(initial.values.size) { spec.velocityAt(nanos, initial.values[it], target.values[it], v0.values[it]) })
}

interface VectorizedSpec {
    fun valueAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector): ValueVector
    fun velocityAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector): ValueVector
    fun durationNanos(): Long
}

interface AnimSpec {
    fun vectorize(converter: VectorConverter?): VectorizedSpec
}

interface VectorConverter

interface DurationSpec : AnimSpec, VectorizedSpec {
    fun getOffset(): Int
    fun getDepth(): Int
    fun acquire(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector): ValueVector
    fun release(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector): ValueVector
    override fun valueAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = acquire(nanos, initial, target, v0)
    override fun velocityAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = release(nanos, initial, target, v0)
    override fun durationNanos() = (getOffset() + getDepth()) * 1_000_000L

    /** A vectorized spec is its own vectorized form. */
    override fun vectorize(converter: VectorConverter?): VectorizedSpec = this
}

abstract class TimedSpec(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: EasingFunction) : DurationSpec {
    override fun vectorize(converter: VectorConverter?): VectorizedSpec = OffsetNodeApplier(duration, delay, easing)
    override fun getOffset() = duration
    override fun getDepth() = delay
    override fun acquire(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = vectorize(null).valueAt(nanos, initial, target, v0)
    override fun release(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = vectorize(null).velocityAt(nanos, initial, target, v0)
    override fun equals(other: Any?) = other is TimedSpec && other.duration == duration && other.delay == delay && other.easing == easing
    override fun hashCode() = (easing.hashCode() * 31 + duration) * 31 + delay
}

class TweenAnimation(durationMillis: Int, delayMillis: Int, easing: EasingFunction) : TimedSpec(durationMillis, delayMillis, easing)

data class ImmediateSpec(@JvmField val delay: Int) : DurationSpec {
    override fun getOffset() = 0
    override fun getDepth() = delay
    override fun acquire(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = if (nanos < delay * 1_000_000L) initial else target
    override fun release(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = v0
}

enum class RepeatSetting { Restart, Reverse }

/** Plays the animation again and again; in Reverse mode every other run backwards. */
class VectorizedRepeatSpec(@JvmField val animation: VectorizedSpec, @JvmField val mode: RepeatSetting) : VectorizedSpec {
    private fun playTime(nanos: Long): Long {
        val d = animation.durationNanos()
        if (d <= 0) return 0
        val n = nanos / d
        return if (mode == RepeatSetting.Restart || n % 2 == 0L) nanos - n * d else (n + 1) * d - nanos
    }

    /**
     * Unlike Compose's VectorizedInfiniteRepeatableSpec, which starts each run after the first
     * with the velocity reached at the end of the first run and also takes an initial start
     * offset, this stub passes v0 unchanged to every run and has no start offset.
     */
    override fun valueAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = animation.valueAt(playTime(nanos), initial, target, v0)
    override fun velocityAt(nanos: Long, initial: ValueVector, target: ValueVector, v0: ValueVector) = animation.velocityAt(playTime(nanos), initial, target, v0)
    override fun durationNanos() = Long.MAX_VALUE
}
