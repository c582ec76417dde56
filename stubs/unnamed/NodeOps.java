// Stand-in for the ComposeUiNode companion setters under the name NodeOps (see NodeOp).
package unnamed;

public final class NodeOps {
    public static final NodeOp constructor = NodeOp.CONSTRUCTOR, setPolicy = NodeOp.SET_MEASURE_POLICY,
            setLocals = NodeOp.SET_LOCALS, setKeyHash = NodeOp.SET_KEY_HASH, keyHashAction = NodeOp.INIT,
            setModifier = NodeOp.SET_MODIFIER;
}
