// Stand-in for ComposeUiNode.Constructor (obfuscated name); below NodeFactory and NodeConstructor.
package unnamed;

public interface ws extends NodeConstructor {
}
