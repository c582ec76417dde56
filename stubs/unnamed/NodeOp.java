// Stand-in for the ComposeUiNode companion: its Constructor and its setters (measure policy, locals,
// key hash, init, modifier) as one class; NodeSetters, UiNodeSetters, and NodeOps hand these out.
package unnamed;

public final class NodeOp implements NodeConstructor, NodeSetter, NodeInitializer {
    public static final NodeOp CONSTRUCTOR = new NodeOp(0), SET_MEASURE_POLICY = new NodeOp(1),
            SET_LOCALS = new NodeOp(2), SET_KEY_HASH = new NodeOp(3), INIT = new NodeOp(4), SET_MODIFIER = new NodeOp(5);
    final int kind;

    NodeOp(int kind) {
        this.kind = kind;
    }

    @Override
    public UiNode create() {
        if (kind != 0) throw new IllegalStateException("not a node constructor");
        return new UiNode();
    }

    @Override
    public void apply(UiNode node, Object value) {
        switch (kind) {
            case 1: node.setPolicy(value); break;
            case 2: node.locals = value; break;
            case 3: node.keyHash = (Integer) value; break;
            case 4: node.initialized = true; break;
            case 5: node.setModifier(value); break;
            default: throw new IllegalStateException("not a node setter");
        }
    }
}
