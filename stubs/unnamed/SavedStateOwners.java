// Stands in for ViewTreeSavedStateRegistryOwner.get: the saved-state owner tagged on a view or its nearest ancestor.
package unnamed;

import android.view.View;

public final class SavedStateOwners {
    public static Object get(View view) {
        return LifecycleOwners.findTag(view, SavedStateIds.view_tree_saved_state_registry_owner);
    }
}
