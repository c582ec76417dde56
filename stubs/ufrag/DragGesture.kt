// Stand-ins for foundation DragGestureNode (s40: z = its event channel, W0/X0/V0 = processDragStart/Stop/Cancel,
// Z0 = drag { }) and its DragEvent types (e40 base; c40 Started, b40 Delta, d40 Stopped, a40 Cancelled).
// Offsets and velocities are packed floats (x high, y low).
package unnamed

import kotlinx.coroutines.channels.Channel

sealed class e40

class c40(@JvmField val startPoint: Long) : e40()

class b40(@JvmField val delta: Long) : e40()

class d40(@JvmField val velocity: Long) : e40()

class a40 : e40()

open class s40 {
    @JvmField var z: Channel<e40>? = Channel(Channel.UNLIMITED)
    @JvmField var isDragging = false
    @JvmField var startPoint = 0L
    /** Sum of the deltas processed in the current drag. */
    @JvmField var dragged = 0L
    @JvmField var endVelocity = 0L

    /** drag { }: runs the block with a processor that applies each DragDelta to this node. */
    suspend fun Z0(forEachDelta: suspend ((Any?) -> Any?) -> Any?) {
        forEachDelta(object : Lambda1 {
            override fun invoke(p1: Any?): Any? {
                dragged = PackedVelocity.plus(dragged, (p1 as b40).delta)
                return Unit
            }
        })
    }

    companion object {
        @JvmStatic fun W0(node: s40, event: c40) {
            node.isDragging = true
            node.startPoint = event.startPoint
            node.dragged = 0L
        }

        @JvmStatic fun X0(node: s40, event: d40) {
            node.isDragging = false
            node.endVelocity = event.velocity
        }

        @JvmStatic fun V0(node: s40) {
            node.isDragging = false
            node.endVelocity = 0L
        }
    }
}
