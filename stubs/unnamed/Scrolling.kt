// Stand-ins for foundation ScrollingLogic and its parts: StretchedContentState/ScrollerState (the logic: a scroll
// position along one axis, nested-scroll dispatcher, fling), OffsetScope (ScrollScope), ScrollContext (the
// logic's scroll scope), OffsetStretch (fling scope adapter), FlingVelocity (Velocity), PackedVector helpers,
// and the overscroll parts: ThresholdEdgeEffect, EdgeEffectSet, OverscrollEffects.
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import unnamed.EdgeEffectSet.Companion.isStretched
import kotlin.math.abs

interface OffsetScope {
    fun scrollBy(pixels: Float): Float
}

class FlingVelocity(@JvmField val packed: Long) {
    constructor(x: Float, y: Float) : this(PackedVelocity.pack(x, y))

    val x get() = PackedVelocity.x(packed)
    val y get() = PackedVelocity.y(packed)

    operator fun minus(other: FlingVelocity) = FlingVelocity(PackedVelocity.minus(packed, other.packed))

    override fun equals(other: Any?) = other is FlingVelocity && PackedVelocity.isEqual(packed, other.packed)
    override fun hashCode() = packed.hashCode()
    override fun toString() = "($x, $y) px/sec"
}

object PackedVector {
    @JvmStatic fun x(v: Long) = PackedVelocity.x(v)
    @JvmStatic fun y(v: Long) = PackedVelocity.y(v)

    /** Velocity.copy: mask bit 1 keeps base's x, bit 2 keeps base's y. */
    @JvmStatic fun combine(base: Long, x: Float, y: Float, mask: Int): Long =
        PackedVelocity.pack(if (mask and 1 != 0) x(base) else x, if (mask and 2 != 0) y(base) else y)
}

/** The logic's scroll scope: scrolls its scroller along the scroller's axis. */
class ScrollContext(@JvmField var scroller: Any) : OffsetScope {
    override fun scrollBy(pixels: Float): Float {
        val s = scroller as ScrollerState
        return s.alongAxis(s.dispatchScroll(this, s.packAlongAxis(pixels), s.source))
    }
}

/** Fling scope: pixels go to the outer scope with the logic's direction applied on the way in and out. */
class OffsetStretch(@JvmField val logic: StretchedContentState, @JvmField val scope: OffsetScope) : OffsetScope {
    override fun scrollBy(pixels: Float) = logic.applyDirection(scope.scrollBy(logic.applyDirection(pixels)))
}

abstract class StretchedContentState(@JvmField val axis: ScrollAxis, @JvmField val reverseDirection: Boolean) {
    @JvmField var animator = Fling()

    fun applyDirection(v: Float) = if (reverseDirection) -v else v

    /** FlingBehavior: travels velocity x [seconds] through the scope and returns the velocity left. */
    class Fling(@JvmField val seconds: Float = 0.25f) {
        /**
         * Unlike DefaultFlingBehavior's frame-by-frame decay animation, this moves velocity times
         * seconds in one scrollBy call; for example, 2000 px/s gives 500 px.
         */
        suspend fun animate(scope: OffsetScope, initialVelocity: Float): Float {
            if (abs(initialVelocity) < 1f) return initialVelocity
            val distance = initialVelocity * seconds
            val consumed = scope.scrollBy(distance)
            return if (abs(distance - consumed) < 0.5f) 0f else initialVelocity * (1f - consumed / distance)
        }
    }
}

/** ScrollingLogic over a position in 0..maxValue along [axis]. */
open class ScrollerState(axis: ScrollAxis, @JvmField var maxValue: Float, reverseDirection: Boolean = true) :
    StretchedContentState(axis, reverseDirection) {
    @JvmField var value = 0f
    @JvmField var source = 1
    @JvmField var effects: OverscrollEffects? = null
    @JvmField val tracker = Tracker()
    @JvmField var context = ScrollContext(this)
    @JvmField var anchor = context
    @JvmField val dispatcher = Dispatcher()

    class Tracker {
        var isTracking = false
        var isSettling = false
    }

    /** Parent nested-scroll connection; with none, parents take nothing. */
    interface Parent {
        suspend fun onPreFling(available: FlingVelocity): FlingVelocity
        suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity
    }

    class Dispatcher {
        @JvmField var parent: Parent? = null

        suspend fun dispatchPreFling(available: FlingVelocity) = parent?.onPreFling(available) ?: FlingVelocity(0L)

        suspend fun dispatchPostFling(consumed: FlingVelocity, available: FlingVelocity) =
            parent?.onPostFling(consumed, available) ?: FlingVelocity(0L)
    }

    fun alongAxis(packed: Long) = if (axis == ScrollAxis.Horizontal) PackedVelocity.x(packed) else PackedVelocity.y(packed)

    fun packAlongAxis(v: Float) = if (axis == ScrollAxis.Horizontal) PackedVelocity.pack(v, 0f) else PackedVelocity.pack(0f, v)

    /** Moves the position by the delta along the axis, within 0..maxValue; returns the packed delta used. */
    open fun dispatchScroll(scope: ScrollContext, delta: Long, source: Int): Long {
        val target = (value + applyDirection(alongAxis(delta))).coerceIn(0f, maxValue)
        val used = target - value
        value = target
        return packAlongAxis(applyDirection(used))
    }

    /** doFlingAnimation: flings along the axis and returns the velocity left over. */
    suspend fun fling(available: FlingVelocity): FlingVelocity {
        val result = TapState()
        result.time = available.packed
        animateOffset(context, result, available.packed)
        return FlingVelocity(result.time)
    }
}

/** GlowEdgeEffectCompat: an EdgeEffect that lets go only once enough opposite delta has built up. */
open class ThresholdEdgeEffect(context: Context, @JvmField val releaseThreshold: Float) : EdgeEffect(context) {
    @JvmField var pendingDelta = 0f

    override fun onRelease() {
        pendingDelta = 0f
        super.onRelease()
    }
}

/** EdgeEffectWrapper: the four edge effects, made on first use. */
class EdgeEffectSet(@JvmField val context: Context) {
    @JvmField var left: EdgeEffect? = null
    @JvmField var top: EdgeEffect? = null
    @JvmField var right: EdgeEffect? = null
    @JvmField var bottom: EdgeEffect? = null

    fun leftEffect() = left ?: EdgeEffect(context).also { left = it }
    fun topEffect() = top ?: EdgeEffect(context).also { top = it }
    fun rightEffect() = right ?: EdgeEffect(context).also { right = it }
    fun bottomEffect() = bottom ?: EdgeEffect(context).also { bottom = it }

    companion object {
        /** Pulled away from rest. */
        @JvmStatic fun isStretched(e: EdgeEffect?) = e != null && e.distance != 0f

        /** Still pulled or animating back. */
        @JvmStatic fun isPulling(e: EdgeEffect?) = e != null && !e.isFinished
    }
}

/** AndroidEdgeEffectOverscrollEffect: pulls its edges with packed deltas against its container size (`flags`,
 *  packed width/height) and counts the redraws it asks for. */
class OverscrollEffects(@JvmField val edges: EdgeEffectSet, @JvmField var flags: Long) {
    @JvmField var initialized = false
    @JvmField var redrawRequests = 0

    /**
     * Displacement is fixed at the middle (0.5) here, where the real effect passes the pointer's
     * position along the edge.
     */
    private fun pull(e: EdgeEffect, delta: Float, size: Float) = e.onPullDistance(delta / size, 0.5f) * size

    fun pullLeft(delta: Long) = pull(edges.leftEffect(), PackedVelocity.x(delta), PackedVelocity.x(flags))
    fun pullRight(delta: Long) = -pull(edges.rightEffect(), -PackedVelocity.x(delta), PackedVelocity.x(flags))
    fun pullTop(delta: Long) = pull(edges.topEffect(), PackedVelocity.y(delta), PackedVelocity.y(flags))
    fun pullBottom(delta: Long) = -pull(edges.bottomEffect(), -PackedVelocity.y(delta), PackedVelocity.y(flags))

    /** Asks for a redraw so the effects animate. */
    fun finishPulls() {
        redrawRequests++
    }

    /** Lets every stretched edge go back to rest. */
    fun maybeRelease() {
        listOf(edges.left, edges.top, edges.right, edges.bottom).forEach { if (isStretched(it)) it!!.onRelease() }
        finishPulls()
    }
}
