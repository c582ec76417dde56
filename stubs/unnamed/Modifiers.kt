// Stand-ins for foundation layout modifiers on the toolkit's UiModifier (sizes in dp, NaN = unspecified):
// WrapContentModifier + AlignmentLambda (wrapContent and its alignment callback), HorizontalAlignModifier
// (ColumnScope.align), FillDirection (Direction), VerticalAlign/BoxAlign (Alignment.Vertical / Alignment).
package unnamed

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

enum class FillDirection { Vertical, Horizontal, Both }

interface VerticalAlign : VerticalAlignment
interface BoxAlign : BoxAlignment

class WrapContentModifier(@JvmField val direction: FillDirection, @JvmField val callback: AlignmentLambda, @JvmField val alignment: Any) : UiModifier() {
    override fun apply(t: Target) {
        val g = callback.gravity()
        if (direction != FillDirection.Vertical) {
            t.lp.width = WRAP_CONTENT
            t.lp.gravity = t.lp.gravity and Gravity.HORIZONTAL_GRAVITY_MASK.inv() or (g and Gravity.HORIZONTAL_GRAVITY_MASK)
        }
        if (direction != FillDirection.Horizontal) {
            t.lp.height = WRAP_CONTENT
            t.lp.gravity = t.lp.gravity and Gravity.VERTICAL_GRAVITY_MASK.inv() or (g and Gravity.VERTICAL_GRAVITY_MASK)
        }
    }
}

/** (space packed as width high/height low, layout direction View.LAYOUT_DIRECTION_*) -> packed offset of the
 *  content; kind 26 aligns vertically only, kind 27 in both axes. */
class AlignmentLambda(@JvmField val kind: Int, @JvmField val alignment: Any) : Function2<Any?, Any?, Any?> {
    fun gravity() = if (kind == 26) (alignment as VerticalAlign).gravity() else (alignment as BoxAlign).gravity()

    /**
     * An odd space centers rounding down (5 gives 2); Compose's BiasAlignment rounds 2.5 up to 3.
     */
    private fun offset(space: Int, g: Int, center: Int, end: Int) = if (g == end) space else if (g == center) space / 2 else 0

    override fun invoke(space: Any?, layoutDirection: Any?): Any? {
        val s = space as Long
        val g = Gravity.getAbsoluteGravity(gravity(), (layoutDirection as Int?) ?: 0)
        val y = offset(s.toInt(), g and Gravity.VERTICAL_GRAVITY_MASK, Gravity.CENTER_VERTICAL, Gravity.BOTTOM)
        val x = if (kind == 26) 0 else offset((s shr 32).toInt(), g and Gravity.HORIZONTAL_GRAVITY_MASK, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT)
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}

class HorizontalAlignModifier(@JvmField val alignment: HorizontalAlign) : UiModifier() {
    override fun apply(t: Target) {
        t.lp.gravity = t.lp.gravity and Gravity.HORIZONTAL_GRAVITY_MASK.inv() or (alignment.gravity() and Gravity.HORIZONTAL_GRAVITY_MASK)
    }
}
