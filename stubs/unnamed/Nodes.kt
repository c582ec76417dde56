// Stand-ins for compose-ui Modifier.Node and friends: ModifierNodeBase/ElementNode/ModifierNode (one node
// class, the others its supertypes; parent/children links and the locals it sees), NodeElement
// (ModifierNodeElement), KeyedTraversable + NodeTraversal (TraversableNode), ParentDataNode, the insets
// pieces (InsetsValues = WindowInsets, InsetsTraversalVisitor), ScopedComponent's EventObserverNode/NodeEvent/
// NodeScope/EventLambda, the beyond-bounds node (OrientedNode, ItemSource, ItemSpec) and Axis (Orientation).
package unnamed

abstract class ModifierNodeBase {
    @JvmField var parent: ModifierNodeBase? = null
    @JvmField val children = ArrayList<ModifierNodeBase>()
    /** Composition locals seen at this node (null: the locals' defaults). */
    @JvmField var locals: LocalValueMap? = null
}

abstract class ElementNode : ModifierNodeBase() {
    /** Set by the lifecycle hooks: 0 new or detached, 1 attached, 2 reset. */
    @JvmField var lifecycle = 0

    open fun onAttach() {
        lifecycle = 1
    }

    open fun onDetach() {
        lifecycle = 0
    }

    open fun onReset() {
        lifecycle = 2
    }
}

abstract class ModifierNode : ElementNode()

abstract class NodeElement {
    abstract fun create(): ElementNode
    abstract fun update(node: ElementNode)
}

interface KeyedTraversable {
    fun getTraceName(): Any
}

interface ParentDataNode {
    fun modifyParentData(parentData: Any?): Any?
}

object NodeTraversal {
    private fun matches(n: ModifierNodeBase, key: Any) = n is KeyedTraversable && n.getTraceName() == key

    /** Nearest matching ancestor first; the visitor returns false to stop. */
    @JvmStatic
    fun traverseAncestors(node: ModifierNodeBase, key: Any, visitor: Function1<Any?, Any?>) {
        var n = node.parent
        while (n != null) {
            if (matches(n, key) && visitor(n) != true) return
            n = n.parent
        }
    }

    /** Depth first; the visitor returns false to skip the visited node's subtree. */
    @JvmStatic
    fun traverseDescendants(node: ModifierNodeBase, key: Any, visitor: Function1<Any?, Any?>) {
        for (c in node.children.toList()) {
            if (!matches(c, key) || visitor(c) == true) traverseDescendants(c, key, visitor)
        }
    }
}

data class InsetsValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** Kind 1: take the nearest ancestor's consumed insets, stop. Kind 0: give a descendant this node's consumed
 *  insets; it recomputes and passes them on itself, so its subtree is skipped. */
class InsetsTraversalVisitor(@JvmField val node: ConsumedInsetsModifier, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(visited: Any?): Any? {
        val other = visited as ConsumedInsetsModifier
        if (kind == 1) {
            node.pendingInsets = other.consumedInsets
        } else {
            other.pendingInsets = node.consumedInsets
            other.updateInsets()
        }
        return false
    }
}

interface EventObserverNode {
    fun onStart()
    fun onEvent(event: NodeEvent)
}

open class NodeEvent
open class NodeScope

/** Hands the event to each ancestor observer and goes on. */
class EventLambda(@JvmField val event: NodeEvent, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any? {
        (node as? EventObserverNode)?.onEvent(event)
        return true
    }
}

interface ItemSource
open class ItemSpec

class OrientedNode : ElementNode() {
    @JvmField var source: ItemSource? = null
    @JvmField var spec: ItemSpec? = null
    @JvmField var orientation: Axis? = null
}

enum class Axis { Vertical, Horizontal }
