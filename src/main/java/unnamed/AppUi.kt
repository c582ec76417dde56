package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView

// Small helpers the app's own screens are written with: groups, remembered values and plain view nodes.

@Suppress("UNCHECKED_CAST")
fun <T> UiComposer.remember(init: () -> T): T {
    var v = rememberedValue()
    // ComposerMarkers.EMPTY means the slot has no value yet, so init runs once per slot. A
    // remembered null is returned as it is.
    if (v === ComposerMarkers.EMPTY) { v = init(); updateRememberedValue(v) }
    return v as T
}

/**
 * init is used on the first pass only; later passes return the same holder.
 */
fun UiComposer.state(init: Any?): StateHolder = remember { States.mutable(init) as StateHolder }

/**
 * Every startReplaceGroup must be closed by end(false), as here.
 */
inline fun UiComposer.group(key: Int, block: () -> Unit) { startReplaceGroup(key); block(); end(false) }

/** Sets the view's size in its parent's kind of layout params (width/height: -1 fill, -2 wrap). */
fun View.size(w: Int, h: Int, weight: Float = 0f) {
    val lp = layoutParams
    // Leaves matching layout params alone, because assigning layoutParams requests a new layout on
    // every pass.
    if (lp != null && lp.width == w && lp.height == h && (lp !is LinearLayout.LayoutParams || lp.weight == weight)) return
    // A FrameLayout parent gets FrameLayout params and ignores the weight; any other parent gets
    // LinearLayout params.
    layoutParams = if (parent is FrameLayout) FrameLayout.LayoutParams(w, h) else LinearLayout.LayoutParams(w, h, weight)
}

/**
 * Truncates: 8 dp at density 2.75 is 22 px.
 */
fun UiComposer.px(dp: Float): Int = (dp * getContext().resources.displayMetrics.density).toInt()

/** A view node of the given factory; [update] runs on every pass, children go inside. */
inline fun UiComposer.viewNode(noinline factory: (Context) -> View, update: (View) -> Unit, content: () -> Unit) {
    // The factory runs only when the node is first created; update runs on every pass.
    val node = startViewNode(ViewFactory { factory(it) })
    update(node.view)
    content()
    end(true)
}

/** A vertical column: full width unless a [modifier] gives its size. */
inline fun UiComposer.column(padH: Float = 0f, padV: Float = 0f, modifier: Any? = null, content: () -> Unit) =
    viewNode({ LinearLayout(it).apply { orientation = LinearLayout.VERTICAL } }, {
        it.setPadding(px(padH), px(padV), px(padH), px(padV))
        if (modifier == null) it.size(-1, -2) else setModifier(modifier)
    }, content)

inline fun UiComposer.row(content: () -> Unit) =
    viewNode({ LinearLayout(it).apply { orientation = LinearLayout.HORIZONTAL; gravity = 16 } }, {}, content)

/** A row whose items wrap onto another line where they don't fit. */
inline fun UiComposer.flowRow(content: () -> Unit) = viewNode({ FlowLayouts.FlowLine(it) }, { it.size(-1, -2) }, content)

/** A vertically scrolling column filling its parent. */
inline fun UiComposer.scrollColumn(content: () -> Unit) {
    val node = startViewNode(ViewFactory { ctx ->
        ScrollView(ctx).apply { addView(LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }, -1, -2) }
    })
    // A ScrollView holds one child, so children go into the inner LinearLayout.
    if (node.container == null) node.container = (node.view as ViewGroup).getChildAt(0) as ViewGroup
    // Height 0 with weight 1 takes the height left in a vertical LinearLayout parent.
    node.view.size(-1, 0, 1f)
    content()
    end(true)
}

inline fun UiComposer.box(content: () -> Unit) =
    viewNode({ FrameLayout(it) }, { it.size(-1, -1) }, content)

/** A row that calls [onClick] when tapped or selected with A / Enter. */
inline fun UiComposer.clickRow(noinline onClick: () -> Unit, content: () -> Unit) =
    viewNode({ LinearLayout(it).apply { orientation = LinearLayout.HORIZONTAL; gravity = 16; isFocusable = true; isClickable = true
        background = Buttons.focusable(it, null, 8f) } }, {
        // Re-set on every pass, so the listener calls the current onClick.
        it.setOnClickListener { onClick() }
        it.setPadding(px(4f), px(8f), px(4f), px(8f))
    }, content)

fun UiComposer.text(s: String, style: TextStyleSpec? = null, color: Long = 0L) {
    TextViews.text(s, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, this, 0, 0, if (color == 0L) 131070 else 131066)
}

fun UiComposer.gap(dp: Float) {
    Spacers.spacer(this, SizeModifiers.height(ModifierRoot.INSTANCE, dp))
}

/** A button whose label is the composable [label] (a (row scope, composer, changed) function). */
fun UiComposer.button(key: Int, label: Any, enabled: Boolean = true, onClick: () -> Unit) {
    Buttons.button(Lambda0 { onClick(); Unit }, ModifierRoot.INSTANCE, enabled, null, null, null, null, null,
        ComposableLambdas.remember(key, label, this), this, 805306416, 504)
}

fun UiComposer.textButton(key: Int, text: String, enabled: Boolean = true, onClick: () -> Unit): Unit =
    button(key, TextContent(text, 0), enabled, onClick)

/** An outlined text field labelled by a composable slot. */
fun UiComposer.field(value: String, label: ComposableSlot, placeholder: ComposableSlot? = null, onChange: (String) -> Unit) {
    TextFields.outlined(value, Lambda1 { onChange(it as String); Unit }, SizeModifiers.FILL_MAX_WIDTH, false, false, null, label,
        placeholder, null, null, null, null, true, 0, 0, null, null, this, 1573248, 12582912, 8257464)
}

/** Settings, read where they take effect. */
fun Context.settings(): android.content.SharedPreferences = getSharedPreferences("settings", Context.MODE_PRIVATE)

/** Parts of the host list: section headers, the empty state and the row arrangement. */
object ScreenParts {
    @JvmField val DEFAULT_ARRANGEMENT = Arrangements.start

    @JvmStatic fun sectionHeader(title: String, c: UiComposer, changed: Int) {
        c.gap(8f)
        c.text(title, (c.consume(TextStyles.local) as TextStyleSet).sectionTitle, (c.consume(PaletteLocal.local) as Palette).accent)
    }

    @JvmStatic fun defaultContent(kind: Int, c: UiComposer): Unit =
        c.text("No hosts yet. Add one with its address, or start the host on this network.", null,
            (c.consume(PaletteLocal.local) as Palette).muted)
}

object DialogTexts {
    @JvmStatic fun bodyText(text: String, c: UiComposer, changed: Int): Unit =
        c.text(text, (c.consume(TextStyles.local) as TypeScale).body, (c.consume(PaletteLocal.local) as Palette).muted)
}
