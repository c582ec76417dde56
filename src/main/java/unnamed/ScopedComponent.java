/*
 * Walks this node's ancestors under the shared traversal key. On start it passes a plain lambda,
 * and on each event it passes an event-carrying lambda, after which scope must be non-null.
 */
package unnamed;

public final class ScopedComponent extends ModifierNodeBase implements EventObserverNode {
    public NodeScope scope;

    @Override
    public final void onStart() {
        NodeTraversal.traverseAncestors(this, SharedConstants.traversalKey, new SimpleLambda(15));
    }

    @Override
    public final void onEvent(NodeEvent event) {
        NodeTraversal.traverseAncestors(this, SharedConstants.traversalKey, new EventLambda(event, 0));
        scope.getClass();
    }
}
