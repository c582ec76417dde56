package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The label picks which of three unrelated bodies emit runs; each one reads the four Any fields as
 * different types.
 */
class ScopedFlowCoroutine(
    val scope: Any,
    val flowScope: Any,
    val block: Any,
    val collector: Any,
    val label: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                val previousJob = scope as Ref.ObjectRef<Any?>
                // Cancel the running child and wait for it before launching the next one.
                (previousJob.element as Job?)?.let { activeJob ->
                    activeJob.cancel(ChildCancelledException("Child of the scoped flow was cancelled", 0))
                    activeJob.join()
                }
                // Stores the newly launched job so the next value can cancel it.
                previousJob.element = (flowScope as CoroutineScope).launch(
                    block = TransformBlock(block as FlowTransform, collector as FlowCollector<Any?>, value, null)
                )
            }
            1 -> {
                val state = scope as LegacyTextFieldState
                val manager = block as TextFieldSelectionManager
                // Only acts when the value is true and state.hasFocus holds; otherwise endInputSession(state)
                // runs instead.
                if (value as Boolean && state.hasFocus) {
                    TextInputSessions.startInputSession(flowScope as TextInputService, state, manager.value, collector as ImeOptions,
                        manager.offsetMapping)
                } else {
                    TextInputSessions.endInputSession(state)
                }
            }
            else -> {
                val interaction = value as Interaction
                val pressCount = scope as Ref.IntRef
                val hoverCount = flowScope as Ref.IntRef
                val focusCount = block as Ref.IntRef
                // Count active interactions of each kind and redraw when one of the flags changes.
                when (interaction) {
                    is Press -> pressCount.element++
                    is PressRelease -> pressCount.element--
                    is PressCancel -> pressCount.element--
                    is HoverEnter -> hoverCount.element++
                    is HoverExit -> hoverCount.element--
                    is Focus -> focusCount.element++
                    is Unfocus -> focusCount.element--
                    else -> {}
                }
                // A kind counts as active while its counter is above zero, so overlapping
                // interactions keep the flag set until the last one ends.
                val pressed = pressCount.element > 0
                val hovered = hoverCount.element > 0
                val focused = focusCount.element > 0
                val node = collector as DebugIndicationNode
                var changed = false
                // Each flag is written only when it differs, so DrawNodes.invalidateDraw(node) runs once
                // per change and never for a repeated state.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    changed = true
                }
                if (node.isHovered != hovered) {
                    node.isHovered = hovered
                    changed = true
                }
                if (node.isFocused != focused) {
                    node.isFocused = focused
                    changed = true
                }
                if (changed) {
                    DrawNodes.invalidateDraw(node)
                }
            }
        }
    }
}
