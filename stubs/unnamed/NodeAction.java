// Stand-in for a ComposeUiNode companion node action (applied once when the node is inserted).
package unnamed;

public interface NodeAction extends NodeSetter {
}
