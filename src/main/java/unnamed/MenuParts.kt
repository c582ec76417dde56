/*
 * Keeps the arguments of one MenuWidgetsKt composable so that it can be called again. Each invoke
 * takes the composer as its first argument, ignores the second, and repeats the call with the
 * stored values. IconRestart and SpinnerContainerRestart each cover several functions, chosen by
 * kind.
 */
package unnamed

// Restart blocks of MenuWidgetsKt's composables: each runs its function again with the same arguments.

/** Kind 0: drawArrowIcon, 1: drawDivider, 2: drawDot. */
class IconRestart(val size: Float, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val c = p1 as UiComposer
        // Bit 0 of the stored changed flags is set before ChangedFlags.update (for example 4
        // becomes 5). The result is passed as the flags.
        val flags = ChangedFlags.update(changed or 1)
        // Any kind other than 0 or 1, not just 2, falls through to drawDot.
        when (kind) {
            0 -> MenuWidgetsKt.drawArrowIcon(size, c, flags)
            1 -> MenuWidgetsKt.drawDivider(size, c, flags)
            else -> MenuWidgetsKt.drawDot(size, c, flags)
        }
        return Unit
    }
}

class LabelRestart(val text: String, val modifier: Modifier?, val leadingSpace: Boolean, val changed: Int, val defaults: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // defaults is passed on unchanged, while changed gets bit 0 set.
        MenuWidgetsKt.drawLabel(text, modifier, leadingSpace, p1 as UiComposer, ChangedFlags.update(changed or 1), defaults)
        return Unit
    }
}

class CharRestart(val glyph: Char, val color: Long, val size: Float, val changed: Int, val defaults: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MenuWidgetsKt.drawChar(glyph, color, size, p1 as UiComposer, ChangedFlags.update(changed or 1), defaults)
        return Unit
    }
}

class BadgeRestart(val text: String, val modifier: Modifier?, val changed: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MenuWidgetsKt.drawBadge(text, modifier, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** Kind 1: drawSpinner, 2: drawContainer. */
class SpinnerContainerRestart(val modifier: Modifier?, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Only kind 1 draws the spinner, and every other kind, 0 included, draws the container.
        if (kind == 1) MenuWidgetsKt.drawSpinner(modifier, p1 as UiComposer, ChangedFlags.update(changed or 1))
        else MenuWidgetsKt.drawContainer(modifier, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}

class ItemListRestart(val items: List<*>, val modifier: Modifier?, val highlight: Brush?, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // The call is the same whatever kind holds.
        MenuWidgetsKt.drawItemList(items, modifier, highlight, p1 as UiComposer, ChangedFlags.update(changed or 1))
        return Unit
    }
}
