// Stand-in for kotlin's SequenceBuilderIterator (the iterator of sequence { } / iterator { }).
package unnamed;

import java.util.Iterator;

public final class LazyIterator implements Iterator<Object> {
    final Iterator<Object> steps;

    LazyIterator(Iterator<Object> steps) {
        this.steps = steps;
    }

    @Override
    public boolean hasNext() {
        return steps.hasNext();
    }

    @Override
    public Object next() {
        return steps.next();
    }
}
