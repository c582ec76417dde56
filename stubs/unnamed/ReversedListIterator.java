// Stand-in for the list iterator of kotlin's ReversedListReadOnly: walks the backing list backwards.
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator<Object> {
    final ReversedList reversed;
    final ListIterator<?> delegate;

    public ReversedListIterator(ReversedList reversed, int index) {
        int size = reversed.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [" + new IndexRange(0, size, 1) + "].");
        }
        this.reversed = reversed;
        this.delegate = reversed.list.listIterator(size - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return CollectionUtils.lastIndex(reversed) - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return CollectionUtils.lastIndex(reversed) - delegate.nextIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        remove();
    }

    @Override
    public void add(Object element) {
        remove();
    }
}
