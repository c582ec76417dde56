// Stand-ins for foundation interactions: yr0 Interaction, am1/bm1/zl1 PressInteraction.Press/Release/Cancel,
// vm0/wm0 HoverInteraction.Enter/Exit, bd0/cd0 FocusInteraction.Focus/Unfocus, and the nodes that use them:
// ro/ClickableNode AbstractClickableNode (u = its interaction source), IndicationFactory (IndicationNodeFactory),
// IndicationNode, pz DefaultDebugIndication's node, ow invalidateDraw, IndicationLocals (LocalIndication).
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

interface yr0

class am1(@JvmField val pressPosition: Long) : yr0

class bm1(@JvmField val press: am1) : yr0

class zl1(@JvmField val press: am1) : yr0

class vm0 : yr0

class wm0(@JvmField val enter: vm0) : yr0

class bd0 : yr0

class cd0(@JvmField val focus: bd0) : yr0

abstract class ro : ModifierNode() {
    @JvmField var u: Source? = null

    /** A MutableInteractionSource: b emits an interaction to its collectors. */
    class Source {
        val interactions = MutableSharedFlow<yr0>(extraBufferCapacity = 64)

        suspend fun b(interaction: yr0) = interactions.emit(interaction)
    }
}

open class pz : IndicationNode() {
    @JvmField var t = false
    @JvmField var u = false
    @JvmField var v = false
    /** Draw passes requested through ow.P. */
    @JvmField var drawRequests = 0
}

object ow {
    @JvmStatic
    fun P(node: pz) {
        node.drawRequests++
    }
}

open class ClickableNode(@JvmField var onClick: Function0<Any?>) : ro() {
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
        val node = factory.create(u)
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
    @JvmField val localIndication = LocalKey.of(IndicationFactory { pz() })
}
