// Runtime hook for widgets: makes the view of a node (compose-ui AndroidView factory).
package unnamed;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    View create(Context context);
}
