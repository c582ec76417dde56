// Stand-ins for the Material3 pieces of the sheet drag handle (BottomSheetDragHandle): ScreenDensity (Density),
// StringIds/StringResources (R.string, stringResource), SheetTokens, SheetValue (TooltipAnchorPosition),
// SheetAnchors (the shared tooltip MutatorMutex), HandleState (tooltip position provider), HandleBehavior
// (TooltipState), BottomSheetUi (TooltipBox), DescriptionContent (the tooltip text), and RestartLambda (the restart
// blocks of BottomSheetDragHandle, kind 4, and ContentBoxComposable, kind 6).
package unnamed

import android.content.Context
import android.graphics.Rect
import android.widget.FrameLayout
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScreenDensity(@JvmField val density: Float, @JvmField val fontScale: Float) {
    constructor(density: Float) : this(density, 1f)

    fun roundToPx(dp: Float) = Math.round(dp * density)
}

/** Material3's string ids, looked up in the app's resources (0 while the app does not declare the string). */
object StringIds {
    @JvmField val m3c_bottom_sheet_drag_handle_description =
        runCatching { Class.forName("io.ralmevel.punktfunk.R\$string").getField("m3c_bottom_sheet_drag_handle_description").getInt(null) }.getOrDefault(0)
}

object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: UiComposer): String = (composer.consume(LocalKey.CONTEXT) as Context).resources.getString(id)
}

object SheetTokens {
    /** Docked drag handle width, dp. */
    @JvmField val handleSize = 32f
}

enum class SheetValue { Above, Below }

object SheetAnchors {
    @JvmField val defaultAnchors = AnchorSpec()
}

/** Centres the tooltip over its anchor, spacingPx above it, or below when there is no room above. */
class HandleState(@JvmField val spacingPx: Int) {
    fun calculatePosition(anchor: Rect, width: Int, height: Int): Long {
        val x = anchor.left + (anchor.width() - width) / 2
        val y = (anchor.top - height - spacingPx).let { if (it < 0) anchor.bottom + spacingPx else it }
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}

/** Visible while shown; show() takes the shared mutex (a newer tooltip hides an older one), hides after 1500 ms. */
class HandleBehavior(@JvmField val mutex: AnchorSpec) {
    private val visible = StateHolder(false)

    val isVisible get() = visible.value as Boolean

    fun show(scope: CoroutineScope) = scope.launch {
        mutex.mutate(MutationPriority.Default) {
            visible.value = true
            try {
                delay(1500)
            } finally {
                visible.value = false
            }
        }
    }
}

object BottomSheetUi {
    @JvmField val defaults = SheetValue.Above

    /** Shows content; a long press shows the tooltip, placed by the position provider, while state is visible. */
    @JvmStatic
    fun sheetLayout(
        position: HandleState, tooltip: ComposableBlock, state: HandleBehavior, modifier: UiModifier?,
        focusable: Boolean, content: ComposableBlock, composer: UiComposer, changed: Int,
    ) {
        composer.startRestartGroup(-1081245211)
        val scope = Effects.rememberScope(composer)
        val node = composer.startViewNode { FrameLayout(it) }
        if (modifier != null) composer.setModifier(modifier)
        node.view.setOnLongClickListener { state.show(scope); true }
        content.invoke(composer, 0)
        composer.startReplaceGroup(1)
        if (state.isVisible) {
            // The tooltip sits inside the anchor's FrameLayout and is shifted by translation, and
            // focusable is ignored; TooltipBox shows it in a popup that takes focusable.
            val tip = composer.startViewNode { FrameLayout(it) }
            tip.view.addOnLayoutChangeListener { v, l, t, r, b, _, _, _, _ ->
                val p = position.calculatePosition(Rect(0, 0, node.view.width, node.view.height), r - l, b - t)
                v.translationX = ((p shr 32).toInt() - l).toFloat()
                v.translationY = (p.toInt() - t).toFloat()
            }
            tooltip.invoke(composer, 0)
            composer.end(true)
        }
        composer.end(false)
        composer.end(true)
        composer.endRestartGroup()
    }
}

class DescriptionContent(@JvmField val kind: Int, @JvmField val description: String) : Lambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as UiComposer
        (c.startViewNode { TextView(it) }.view as TextView).text = description
        c.end(true)
        return Unit
    }
}

class RestartLambda(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val argument: Any?) : Lambda2 {
    constructor(content: ComposableBlock, changed: Int, kind: Int) : this(changed, kind, null, content)

    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = ChangedFlags.update(changed or 1)
        // Found by name: the two composables are first-commit files that may be built without this stand-in's area.
        val int = Int::class.javaPrimitiveType
        if (kind == 4) {
            Class.forName("unnamed.BottomSheetDragHandle").getMethod("DragHandle", ComposableBlock::class.java, UiComposer::class.java, int)
                .invoke(null, argument, composer, flags)
        } else {
            owner!!.javaClass.getMethod("render", BoxStyle::class.java, UiComposer::class.java, int).invoke(owner, argument, composer, flags)
        }
        return Unit
    }
}
