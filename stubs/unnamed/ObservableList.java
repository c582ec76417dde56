// Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf): a list whose changes schedule
// a recomposition of the compositions that read it.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Reports reads and writes to UiComposer immediately, with no snapshot isolation, unlike
 * SnapshotStateList.
 */
public final class ObservableList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    public synchronized Object get(int index) {
        UiComposer.recordRead(this);
        return items.get(index);
    }

    public synchronized int size() {
        UiComposer.recordRead(this);
        return items.size();
    }

    @Override
    public synchronized Object set(int index, Object element) {
        Object old = items.set(index, element);
        if (old != element) UiComposer.stateChanged(this);
        return old;
    }

    @Override
    public synchronized void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        UiComposer.stateChanged(this);
    }

    @Override
    public synchronized Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        UiComposer.stateChanged(this);
        return old;
    }
}
