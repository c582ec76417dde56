// Runtime-side view of a measure policy (Compose MeasurePolicy): which layout view a layout node shows.
package unnamed;

import android.view.ViewGroup;

public interface ViewPolicy {
    int BOX = 0, COLUMN = 1, ROW = 2;

    /** BOX: FrameLayout, COLUMN: vertical LinearLayout, ROW: horizontal LinearLayout. */
    int viewKind();

    /** The layout view to use for this kind (null: the plain FrameLayout / LinearLayout). */
    default android.view.View createView(android.content.Context context) { return null; }

    /** Called each time the policy is set on a node (gravity, spacing...). */
    default void configureView(ViewGroup view) {
    }

    /** Gravity for FrameLayout children that set none; -1 for none. */
    default int childGravity() { return -1; }
}
