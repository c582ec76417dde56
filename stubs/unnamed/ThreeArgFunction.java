// Stand-in for kotlin Function3 under the name ThreeArgFunction.
package unnamed;

public interface ThreeArgFunction extends TernaryCallback {
}
