// Stand-in for the ComposeUiNode companion setters under the name UiNodeSetters (see NodeOp).
package unnamed;

public final class UiNodeSetters {
    public static final NodeOp nodeFactory = NodeOp.CONSTRUCTOR, setMeasurePolicy = NodeOp.SET_MEASURE_POLICY,
            setLocalMap = NodeOp.SET_LOCALS, setKeyHash = NodeOp.SET_KEY_HASH, initializeNode = NodeOp.INIT,
            setModifier = NodeOp.SET_MODIFIER;
}
