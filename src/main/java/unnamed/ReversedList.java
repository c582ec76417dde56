/*
 * Reversed view over a list. size and get go straight to the wrapped list at mirrored positions,
 * and the list is held by reference, so later changes to it show through.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends BaseList {
    public final List list;

    public ReversedList(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final Object get(int i) {
        // Index i reads lastIndex - i. For five elements, 0 reads 4 and 4 reads 0. Anything
        // outside 0..lastIndex throws with the valid range in the message.
        if (i < 0 || i > CollectionUtils.lastIndex(this)) {
            throw new IndexOutOfBoundsException(
                    "Element index " + i + " must be in range [" + new IndexRange(0, CollectionUtils.lastIndex(this), 1) + "].");
        }
        return list.get(CollectionUtils.lastIndex(this) - i);
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReversedListIterator(this, i);
    }
}
