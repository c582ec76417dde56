/*
 * Decides from a NodeState's status ordinal whether the node can be interacted with, and holds one
 * shared empty StateHolder.
 */
package unnamed;

public abstract class NodeStateChecks {
    public static final StateHolder emptyHolder;

    public static final boolean canInteract(NodeState state) {
        switch (state.status.ordinal()) {
            // Ordinal 0 is false and ordinal 1 is true. Ordinal 2 is true only when the parent
            // link has no target and the content is CompatibleContent. Any other ordinal goes to
            // noWhenBranchMatched.
            case 0:
                return false;
            case 1:
                break;
            case 2:
                if (state.parentLink.target != null || !(state.content instanceof CompatibleContent)) {
                    return false;
                }
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                return false;
        }
        return true;
    }

    static {
        emptyHolder = new StateHolder();
    }
}
