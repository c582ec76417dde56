// Stand-in for a ComposeUiNode companion node action under the name NodeInitializer.
package unnamed;

public interface NodeInitializer extends NodeAction {
}
