// Stand-in for the ComposeUiNode companion setters under the names the files use (see NodeOp).
package unnamed;

/**
 * Gives each NodeOp constant several names; APPLY_KEY_HASH and its aliases only mark the node
 * initialized.
 */
public final class NodeSetters {
    public static final NodeOp CONSTRUCTOR = NodeOp.CONSTRUCTOR, nodeFactory = CONSTRUCTOR, constructor = CONSTRUCTOR;
    public static final NodeOp SET_MEASURE_POLICY = NodeOp.SET_MEASURE_POLICY, measurePolicySetter = SET_MEASURE_POLICY,
            setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeOp SET_LOCALS = NodeOp.SET_LOCALS, localsSetter = SET_LOCALS, setLocals = SET_LOCALS;
    public static final NodeOp SET_KEY_HASH = NodeOp.SET_KEY_HASH, keyHashSetter = SET_KEY_HASH, setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeOp APPLY_KEY_HASH = NodeOp.INIT, nodeCheck = APPLY_KEY_HASH, onAttach = APPLY_KEY_HASH;
    public static final NodeOp SET_MODIFIER = NodeOp.SET_MODIFIER, modifierSetter = SET_MODIFIER, setModifier = SET_MODIFIER;
}
