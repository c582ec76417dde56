// Stands in for ViewTreeLifecycleOwner.get: the lifecycle owner tagged on a view or its nearest ancestor.
package unnamed;

import android.view.View;

public final class LifecycleOwners {
    public static Object get(View view) {
        return findTag(view, LifecycleIds.view_tree_lifecycle_owner);
    }

    /** The first tag under id on the view or up through its parents, or null. */
    static Object findTag(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
