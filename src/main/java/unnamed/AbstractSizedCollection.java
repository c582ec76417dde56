/*
 * Adapts AbstractCollection so subclasses supply count(), which the final size() returns
 * unchanged.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class AbstractSizedCollection extends AbstractCollection implements Collection, CollectionMarker {
    public abstract int count();

    @Override
    public final int size() {
        return this.count();
    }
}
