/*
 * Pairs a list of items with a visibility flag; the list is stored as given.
 */
package unnamed;

import java.util.List;

public final class ItemsResult {
    public final List items;
    public final boolean visible;

    public ItemsResult(List items, boolean visible) {
        this.items = items;
        this.visible = visible;
    }
}
