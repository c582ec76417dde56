// Stand-in for ComposeUiNode.Constructor under the name NodeConstructor.
package unnamed;

public interface NodeConstructor extends NodeFactory {
}
