/*
 * A single lambda class whose mode picks its job. Modes 0 and 1 both return whether the argument
 * is in the collection. Any other mode treats the argument as a List and keeps only the elements
 * also in the collection.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements Lambda1 {
    public final int mode;
    public final Collection collection;

    public CollectionFilter(int i, Collection collection) {
        this.mode = i;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        switch (mode) {
            case 0:
                z = collection.contains(obj);
                return Boolean.valueOf(z);
            case 1:
                z = collection.contains(obj);
                return Boolean.valueOf(z);
            default:
                // The argument list is changed in place. For example, [1, 2, 3] with collection
                // {2} becomes [2] and returns true.
                z = ((List) obj).retainAll(collection);
                return Boolean.valueOf(z);
        }
    }
}
