// Stands in for lifecycle-runtime's R.id.view_tree_lifecycle_owner (the app's own id from res/values/ids.xml).
package unnamed;

public final class LifecycleIds {
    public static final int view_tree_lifecycle_owner = io.ralmevel.punktfunk.R.id.view_tree_lifecycle_owner;
}
