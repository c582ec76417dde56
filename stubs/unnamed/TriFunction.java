// Stand-in for kotlin Function3: the arity-3 type castable to every K Function3 alias.
package unnamed;

public interface TriFunction extends ThreeArgFunction {
}
