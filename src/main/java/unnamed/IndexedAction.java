/*
 * Implements a one-method callback whose behaviour depends on which constructor built it. Built
 * with a prefetch strategy, it schedules prefetch of consecutive indices on the scope it is given.
 * Built with a collection, it inserts that collection into the list it is given at the stored
 * index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IndexedAction implements Callback {
    /**
     * kind is 0 for the strategy constructor and 1 for the collection constructor, and invoke
     * switches on it.
     */
    public final int kind, index;
    public final Object obj;

    public IndexedAction(int index, Collection obj) {
        this.kind = 1;
        this.index = index;
        this.obj = obj;
    }

    public IndexedAction(PrefetchStrategy strategy, int index) {
        this.kind = 0;
        this.obj = strategy;
        this.index = index;
    }

    @Override
    public final Object invoke(Object o) {
        Object obj = this.obj;
        switch (kind) {
            case 0:
                PrefetchStrategy strategy = (PrefetchStrategy) obj;
                PrefetchRequestScope scope = (PrefetchRequestScope) o;
                PrefetchState state = strategy.state;
                StateSnapshot snapshot = SnapshotUtil.currentSnapshot();
                Callback readObserver = snapshot != null ? snapshot.readObserver() : null;
                StateSnapshot previous = SnapshotUtil.enter(snapshot);
                SnapshotUtil.restore(snapshot, previous, readObserver);
                state.getClass();
                int count = scope.itemCount;
                // -1 means no explicit count was requested
                if (count == -1) {
                    // When no count is given, two items are prefetched starting at index.
                    count = 2;
                }
                int start = this.index;
                // Schedules count consecutive indices starting at index: for example, index 5 with
                // count -1 schedules 5 and 6.
                for (int offset = 0; offset < count; offset++) {
                    scope.schedule(start + offset);
                }
                return UnitValue.INSTANCE;
            default:
                Collection collection = (Collection) obj;
                // Returns the Boolean from addAll, which tells whether the list changed.
                return ((List) o).addAll(this.index, collection);
        }
    }
}
