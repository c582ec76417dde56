// Stand-in for ComposeUiNode.Companion (obfuscated name; ds.c_2 is the companion).
package unnamed;

public interface ds {
    NodeCompanion c_2 = NodeCompanion.COMPANION;
}
