// Stand-ins for Material3 Surface and ProvideContentColorTextStyle: Surfaces (a box with the modifier and
// background colour whose content gets contentColor), StyledContent/ThemedContent (two copies of the provider:
// content colour and the current text style merged with the given one), StyleSpec (TextStyle), BoxStyle and
// ContentBoxLambda (what ContentBoxComposable draws: origin unclear). Colours are the toolkit's longs, 0 = unspecified.
package unnamed

import android.widget.FrameLayout

interface StyleSpec

object StyledContent {
    @JvmField val contentColor = LocalKey.of(ColorValues.black)
    @JvmField val textStyle = LocalKey.of(null)

    @JvmStatic
    fun provide(color: Long, style: StyleSpec?, content: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int) {
        composer.startRestartGroup(1186284838)
        val current = composer.consume(textStyle) as TextStyleSpec?
        composer.startProviding(contentColor, color)
        composer.startProviding(textStyle, current?.merge(style as TextStyleSpec?) ?: style)
        content(composer, changed shr 6 and 14)
        composer.endProviding()
        composer.endProviding()
        composer.endRestartGroup()
    }
}

object ThemedContent {
    @JvmStatic
    fun provide(color: Long, style: StyleSpec?, content: Function2<Any?, Any?, Any?>, composer: UiComposer, changed: Int) =
        StyledContent.provide(color, style, content, composer, changed)
}

class BoxStyle(@JvmField val shape: UiModifier?, @JvmField val color: Long, @JvmField val contentColor: Long, @JvmField val content: Function2<Any?, Any?, Any?>?)

class ContentBoxLambda(@JvmField val kind: Int, @JvmField val style: BoxStyle) : Lambda2 {
    override fun invoke(composer: Any?, changed: Any?): Any? = style.content?.invoke(composer, 0) ?: Unit
}

object Surfaces {
    @JvmStatic
    fun surface(
        modifier: UiModifier?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: ComposableBlock, composer: UiComposer, changed: Int, defaults: Int,
    ) {
        // This stub ignores shape, border and tonalElevation, unlike Material3 Surface, which
        // clips to the shape and draws the border.
        composer.startRestartGroup(-513881741)
        val node = composer.startViewNode { FrameLayout(it) }
        if (modifier != null) composer.setModifier(modifier)
        if (color != 0L) node.view.setBackgroundColor(ColorValues.toArgb(color))
        node.view.elevation = UiModifier.px(node.view, shadowElevation).toFloat()
        composer.startProviding(StyledContent.contentColor, contentColor)
        content.invoke(composer, 0)
        composer.endProviding()
        composer.end(true)
        composer.endRestartGroup()
    }
}
