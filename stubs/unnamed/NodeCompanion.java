// Stand-in for ComposeUiNode.Companion (UiNode.companion, NodeCompanion.COMPANION); its setters are NodeOp's.
package unnamed;

public final class NodeCompanion {
    public static final NodeCompanion COMPANION = new NodeCompanion();
}
