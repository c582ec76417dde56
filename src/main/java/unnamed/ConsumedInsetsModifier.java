/*
 * Abstract modifier node that turns its pendingInsets into consumedInsets through the subclass's
 * consume, then visits descendants that share its traversal key. Both values start as
 * EMPTY_INSETS. Attach, detach and updateInsets each end with a descendant visit in mode 0, so
 * nodes below can see the new consumed value.
 */
package unnamed;

public abstract class ConsumedInsetsModifier extends ModifierNode implements KeyedTraversable {
    public InsetsValues pendingInsets;
    public InsetsValues consumedInsets;

    public ConsumedInsetsModifier() {
        InsetsValues paddingValues = ComposeDefaults.EMPTY_INSETS;
        this.pendingInsets = paddingValues;
        this.consumedInsets = paddingValues;
    }

    @Override
    public void onAttach() {
        // Ancestors with the same key are visited (mode 1) before updateInsets recomputes.
        NodeTraversal.traverseAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsTraversalVisitor(this, 1));
        updateInsets();
    }

    @Override
    public void onDetach() {
        // Once detached, this node consumes nothing, so consumed falls back to pending before
        // descendants are visited.
        this.consumedInsets = this.pendingInsets;
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsTraversalVisitor(this, 0));
    }

    @Override
    public final void onReset() {
        this.pendingInsets = ComposeDefaults.EMPTY_INSETS;
    }

    @Override
    public final Object getTraceName() {
        // This key has to match the string used in every traversal above.
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public void updateInsets() {
        this.consumedInsets = this.consume(this.pendingInsets);
        NodeTraversal.traverseDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new InsetsTraversalVisitor(this, 0));
    }

    public abstract InsetsValues consume(InsetsValues insets);
}
