package unnamed

// Restart blocks of MenuWidgetsKt's composables: each runs its function again with the same arguments.

/** Kind 0: drawArrowIcon, 1: drawDivider, 2: drawDot. */
class mh0(val size: Float, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val c = p1 as ej0
        val flags = ChangedFlags.update(changed or 1)
        when (kind) {
            0 -> MenuWidgetsKt.drawArrowIcon(size, c, flags)
            1 -> MenuWidgetsKt.drawDivider(size, c, flags)
            else -> MenuWidgetsKt.drawDot(size, c, flags)
        }
        return Unit
    }
}

class nh0(val text: String, val modifier: j61?, val leadingSpace: Boolean, val changed: Int, val defaults: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MenuWidgetsKt.drawLabel(text, modifier, leadingSpace, p1 as ej0, ChangedFlags.update(changed or 1), defaults)
        return Unit
    }
}

class oh0(val glyph: Char, val color: Long, val size: Float, val changed: Int, val defaults: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MenuWidgetsKt.drawChar(glyph, color, size, p1 as ej0, ChangedFlags.update(changed or 1), defaults)
        return Unit
    }
}

class zm(val text: String, val modifier: j61?, val changed: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MenuWidgetsKt.drawBadge(text, modifier, p1 as ej0, ChangedFlags.update(changed or 1))
        return Unit
    }
}

/** Kind 1: drawSpinner, 2: drawContainer. */
class pj(val modifier: j61?, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (kind == 1) MenuWidgetsKt.drawSpinner(modifier, p1 as ej0, ChangedFlags.update(changed or 1))
        else MenuWidgetsKt.drawContainer(modifier, p1 as ej0, ChangedFlags.update(changed or 1))
        return Unit
    }
}

class v1(val items: List<*>, val modifier: j61?, val highlight: rl0?, val changed: Int, val kind: Int) : Lambda2 {
    override fun invoke(p1: Any?, p2: Any?): Any {
        MenuWidgetsKt.drawItemList(items, modifier, highlight, p1 as ej0, ChangedFlags.update(changed or 1))
        return Unit
    }
}
