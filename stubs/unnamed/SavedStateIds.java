// Stands in for savedstate's R.id.view_tree_saved_state_registry_owner (the app's own id from res/values/ids.xml).
package unnamed;

public final class SavedStateIds {
    public static final int view_tree_saved_state_registry_owner = io.ralmevel.punktfunk.R.id.view_tree_saved_state_registry_owner;
}
