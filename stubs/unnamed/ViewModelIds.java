// Stands in for lifecycle-viewmodel's R.id.view_tree_view_model_store_owner (the app's own id from res/values/ids.xml).
package unnamed;

public final class ViewModelIds {
    public static final int view_tree_view_model_store_owner = io.ralmevel.punktfunk.R.id.view_tree_view_model_store_owner;
}
