// Stand-in for the ComposeUiNode companion setters (node.(value) -> Unit) under the name NodeSetter.
package unnamed;

public interface NodeSetter {
    void apply(UiNode node, Object value);
}
