// Runtime-side view of a Compose Modifier: what a modifier does to the view of the node it is set on.
package unnamed;

import android.view.View;

public interface ViewModifier {
    /** Applies this modifier to view; runs again each time a new modifier value is set (idempotent). */
    void applyToView(View view);
}
