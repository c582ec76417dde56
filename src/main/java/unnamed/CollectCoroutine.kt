package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class CollectCoroutine private constructor(
    val kind: Int,
    var currentEvent: Ref.ObjectRef<Any?>?,
    val node: DragGestureNode
) {
    constructor(currentEvent: Ref.ObjectRef<Any?>, node: DragGestureNode) : this(0, currentEvent, node)

    constructor(node: DragGestureNode) : this(1, null, node)

    suspend fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val onDelta = result as (Any?) -> Any?
                // currentEvent holds the DragStarted event that started this run, so the first pass
                // forwards nothing.
                val eventRef = currentEvent!!
                // Pass DragDelta events to the handler until a DragStopped or DragCancelled event arrives.
                while (true) {
                    val event = eventRef.element
                    // DragStopped or DragCancelled ends the run; the caller reads the same eventRef
                    // afterwards to decide how to finish.
                    if (event is DragStopped || event is DragCancelled) {
                        break
                    }
                    if (event is DragDelta) {
                        onDelta(event)
                    }
                    // A null channel leaves the event null, so the loop keeps polling until an
                    // ending event appears.
                    eventRef.element = node.channel?.receive()
                }
                return Unit
            }
            else -> {
                val scope = result as CoroutineScope
                // For each received DragStarted event run drag, then finish with processDragStop or
                // processDragCancel; cancellation ends with processDragCancel.
                while (scope.isActive) {
                    val eventRef = Ref.ObjectRef<Any?>()
                    eventRef.element = node.channel?.receive()
                    // Events other than DragStarted are skipped here without starting a drag.
                    val started = eventRef.element as? DragStarted ?: continue
                    DragGestureNode.processDragStart(node, started)
                    try {
                        node.drag { onDelta -> CollectCoroutine(eventRef, node).invoke(onDelta) }
                        val event = eventRef.element
                        if (event is DragStopped) {
                            DragGestureNode.processDragStop(node, event)
                        } else if (event is DragCancelled) {
                            DragGestureNode.processDragCancel(node)
                        }
                    } catch (_: CancellationException) {
                        // Cancellation still closes the run through processDragCancel before the loop
                        // checks the scope again.
                        DragGestureNode.processDragCancel(node)
                    }
                }
                return Unit
            }
        }
    }
}
