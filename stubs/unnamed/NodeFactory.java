// Stand-in for ComposeUiNode.Constructor (() -> node) under the name NodeFactory.
package unnamed;

public interface NodeFactory {
    UiNode create();
}
