// Stand-in for the ComposeUiNode companion setters (obfuscated: b constructor, f measure policy, e locals,
// g key hash, h init, d modifier; see NodeOp).
package unnamed;

public final class cs {
    public static final NodeOp b = NodeOp.CONSTRUCTOR, f = NodeOp.SET_MEASURE_POLICY, e = NodeOp.SET_LOCALS,
            g = NodeOp.SET_KEY_HASH, h = NodeOp.INIT, d = NodeOp.SET_MODIFIER;
}
