// Stand-ins for foundation DragGestureNode (channel = its event channel, processDragStart/Stop/Cancel, drag { })
// and its DragEvent types (DragEvent base; DragStarted, DragDelta, DragStopped, DragCancelled).
// Offsets and velocities are packed floats (x high, y low).
package unnamed

import kotlinx.coroutines.channels.Channel

sealed class DragEvent

class DragStarted(@JvmField val startPoint: Long) : DragEvent()

class DragDelta(@JvmField val delta: Long) : DragEvent()

class DragStopped(@JvmField val velocity: Long) : DragEvent()

class DragCancelled : DragEvent()

open class DragGestureNode {
    @JvmField var channel: Channel<DragEvent>? = Channel(Channel.UNLIMITED)
    @JvmField var isDragging = false
    @JvmField var startPoint = 0L
    /** Sum of the deltas processed in the current drag. */
    @JvmField var dragged = 0L
    @JvmField var endVelocity = 0L

    /** drag { }: runs the block with a processor that applies each DragDelta to this node. */
    suspend fun drag(forEachDelta: suspend ((Any?) -> Any?) -> Any?) {
        forEachDelta(object : Lambda1 {
            override fun invoke(p1: Any?): Any? {
                dragged = PackedVelocity.plus(dragged, (p1 as DragDelta).delta)
                return Unit
            }
        })
    }

    companion object {
        @JvmStatic fun processDragStart(node: DragGestureNode, event: DragStarted) {
            node.isDragging = true
            node.startPoint = event.startPoint
            node.dragged = 0L
        }

        @JvmStatic fun processDragStop(node: DragGestureNode, event: DragStopped) {
            node.isDragging = false
            node.endVelocity = event.velocity
        }

        @JvmStatic fun processDragCancel(node: DragGestureNode) {
            node.isDragging = false
            node.endVelocity = 0L
        }
    }
}
