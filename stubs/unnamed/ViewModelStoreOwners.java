// Stands in for ViewTreeViewModelStoreOwner.get: the view-model-store owner tagged on a view or its nearest ancestor.
package unnamed;

import android.view.View;

public final class ViewModelStoreOwners {
    public static Object get(View view) {
        return LifecycleOwners.findTag(view, ViewModelIds.view_tree_view_model_store_owner);
    }
}
