// Stand-in for kotlin's ListBuilder (buildList): a list that is writable until built.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Unlike kotlin's ListBuilder, which rejects changes after build, this stays writable.
 */
public final class ListAccumulator extends AbstractList<Object> implements RandomAccess {
    final List<Object> list;

    ListAccumulator(List<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }
}
