// Stand-in for ComposeUiNode.Companion (UiNode.companion, NodeCompanion.COMPANION, ds.c_2); its setters are NodeOp's.
package unnamed;

public final class NodeCompanion implements ds {
    public static final NodeCompanion COMPANION = new NodeCompanion();
}
