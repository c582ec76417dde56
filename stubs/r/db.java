// Stand-in for the ComposeUiNode setCompositeKeyHash setter type (obfuscated name).
package unnamed;

public interface db extends NodeSetter {
}
