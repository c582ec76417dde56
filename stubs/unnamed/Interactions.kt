// Stand-ins for foundation interactions: Interaction, Press/PressRelease/PressCancel (PressInteraction.Press/
// Release/Cancel), HoverEnter/HoverExit (HoverInteraction.Enter/Exit), Focus/Unfocus (FocusInteraction.Focus/
// Unfocus), and the nodes that use them: AbstractClickableNode and ClickableNode, IndicationFactory
// (IndicationNodeFactory), IndicationNode, DebugIndicationNode (DefaultDebugIndication's node),
// DrawNodes.invalidateDraw, IndicationLocals (LocalIndication).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface Interaction

class Press(@JvmField val pressPosition: Long) : Interaction

class PressRelease(@JvmField val press: Press) : Interaction

class PressCancel(@JvmField val press: Press) : Interaction

class HoverEnter : Interaction

class HoverExit(@JvmField val enter: HoverEnter) : Interaction

class Focus : Interaction

class Unfocus(@JvmField val focus: Focus) : Interaction

abstract class AbstractClickableNode : ModifierNode() {
    @JvmField var interactionSource: Source? = null

    /** A MutableInteractionSource: emit sends an interaction to its collectors. */
    class Source {
        /**
         * When 64 interactions are buffered and unread, emit suspends here; Compose's interaction
         * source drops the oldest instead.
         */
        val interactions = MutableSharedFlow<Interaction>(extraBufferCapacity = 64)

        suspend fun emit(interaction: Interaction) = interactions.emit(interaction)
    }
}

open class DebugIndicationNode : IndicationNode() {
    @JvmField var isPressed = false
    @JvmField var isHovered = false
    @JvmField var isFocused = false
    /** Draw passes requested through DrawNodes.invalidateDraw. */
    @JvmField var drawRequests = 0
}

object DrawNodes {
    @JvmStatic
    fun invalidateDraw(node: DebugIndicationNode) {
        // This only counts the request; Compose's invalidateDraw schedules a redraw of the node.
        node.drawRequests++
    }
}

open class ClickableNode(@JvmField var onClick: Function0<Any?>) : AbstractClickableNode() {
    @JvmField var indicationFactory: IndicationFactory? = null
    @JvmField var indicationNode: IndicationNode? = null
    /** When set, the indication node is made only once needed. */
    @JvmField var deferIndication = false
    @JvmField val delegates = ArrayList<ModifierNodeBase>()

    fun undelegate(node: ModifierNodeBase) {
        delegates.remove(node)
        node.parent = null
    }

    fun initIndicationIfNeeded() {
        val factory = indicationFactory ?: return
        if (indicationNode != null) return
        val node = factory.create(interactionSource)
        node.parent = this
        delegates.add(node)
        indicationNode = node
    }
}

fun interface IndicationFactory {
    fun create(interactionSource: Any?): IndicationNode
}

abstract class IndicationNode : ModifierNode()

object IndicationLocals {
    @JvmField val localIndication = LocalKey.of(IndicationFactory { DebugIndicationNode() })
}
