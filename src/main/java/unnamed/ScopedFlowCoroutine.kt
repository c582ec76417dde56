package unnamed

/**
 * The label picks which of three unrelated bodies m runs; each one reads the four Any fields as
 * different types.
 */
class ScopedFlowCoroutine(
    val scope: Any,
    val flowScope: Any,
    val block: Any,
    val collector: Any,
    val label: Int
) : dc0 {
    override suspend fun m(value: Any?) {
        when (label) {
            0 -> {
                val previousJob = scope as xp1
                // Cancel the running child and wait for it before launching the next one.
                (previousJob.e as ht0?)?.let { activeJob ->
                    activeJob.c(yn("Child of the scoped flow was cancelled", 0))
                    activeJob.A()
                }
                // Stores the newly launched job so the next value can cancel it; the trailing 1 is
                // passed as the last argument unchanged.
                previousJob.e = os0.t(flowScope as ny, null, on(block as rn, collector as dc0, value, null), 1)
            }
            1 -> {
                val state = scope as tz0
                val current = block as v82
                // Only acts when the value is true and state.b() holds; otherwise zd.z(state) runs
                // instead.
                if (value as Boolean && state.b()) {
                    zd.W(flowScope as j92, state, current.n(), collector as bp0, current.b)
                } else {
                    zd.z(state)
                }
            }
            else -> {
                val interaction = value as yr0
                val pressCount = scope as vp1
                val hoverCount = flowScope as vp1
                val focusCount = block as vp1
                // Count active interactions of each kind and redraw when one of the flags changes.
                when (interaction) {
                    is am1 -> pressCount.e++
                    is bm1 -> pressCount.e--
                    is zl1 -> pressCount.e--
                    is vm0 -> hoverCount.e++
                    is wm0 -> hoverCount.e--
                    is bd0 -> focusCount.e++
                    is cd0 -> focusCount.e--
                    else -> {}
                }
                // A kind counts as active while its counter is above zero, so overlapping
                // interactions keep the flag set until the last one ends.
                val pressed = pressCount.e > 0
                val hovered = hoverCount.e > 0
                val focused = focusCount.e > 0
                val node = collector as pz
                var changed = false
                // Each flag is written only when it differs, so ow.P(node) runs once per change
                // and never for a repeated state.
                if (node.t != pressed) {
                    node.t = pressed
                    changed = true
                }
                if (node.u != hovered) {
                    node.u = hovered
                    changed = true
                }
                if (node.v != focused) {
                    node.v = focused
                    changed = true
                }
                if (changed) {
                    ow.P(node)
                }
            }
        }
    }
}
