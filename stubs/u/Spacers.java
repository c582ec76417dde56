// Stand-in for the toolkit's Spacer (also cy.g): an empty view sized by its modifier.
package unnamed;

import android.view.View;

public final class Spacers {
    public static void spacer(UiComposer composer, j61 modifier) {
        Ui.node(composer, View::new, modifier);
        composer.end(true);
    }
}

final class cy {
    public static void g(ej0 composer, j61 modifier) {
        Spacers.spacer((UiComposer) composer, modifier);
    }
}
